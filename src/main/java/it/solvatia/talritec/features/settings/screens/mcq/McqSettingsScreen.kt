/*
 * Draws the MCQ settings screen from a McqSettingsUiState and reports every user input to the
 * caller as a McqSettingsAction through onAction, holding no settings state of its own. A switch
 * shows and toggles the enabled flag, and the server address field appears only while that flag is
 * set. Address edits flow out as ChangeServerAddressEditing on each change, and a separate
 * CommitServerAddress follows when the user presses Done or leaves the field. The caller must feed
 * updated state back in for the switch or the text to change on screen.
 */
package it.solvatia.talritec.features.settings.screens.mcq

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SettingsRemote
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.settings.SectionHeader
import it.solvatia.talritec.core.designsystem.settings.SettingItemSwitch
import it.solvatia.talritec.core.designsystem.settings.SettingTextFieldCard
import it.solvatia.talritec.core.designsystem.settings.SettingsTopBar
import it.solvatia.talritec.features.settings.R

@Composable
fun McqSettingsScreen(
    uiState: McqSettingsUiState,
    onAction: (McqSettingsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the scroll position survives the recompositions triggered by each new uiState.
    val scrollState = rememberScrollState()

    // The Scaffold padding is applied before verticalScroll so content starts below the top bar,
    // while the 16.dp padding after it scrolls with the content.
    Scaffold(
        modifier = modifier,
        topBar = {
            mcqSettingsScreenTopBar()
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(scrollState)
                .padding(16.dp)
        ) {
            SectionHeader(title = stringResource(R.string.feature_settings_title_mcq))
            Spacer(Modifier.height(8.dp))

            // The switch only emits ToggleEnabled; its checked state moves only when the caller
            // updates uiState.enabled.
            SettingItemSwitch(
                icon = Icons.Default.SettingsRemote,
                title = stringResource(R.string.feature_settings_enabled_mcq),
                isChecked = uiState.enabled,
                onCheckedChange = { onAction(McqSettingsAction.ToggleEnabled(it)) }
            )

            // When enabled turns false the address field fades out and leaves composition, hiding
            // the address until it is enabled again.
            AnimatedVisibility(
                visible = uiState.enabled,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Column(modifier = Modifier) {
                    Spacer(Modifier.height(8.dp))
                    // Shows serverAddressForUi, so typed text appears only once the caller echoes
                    // ChangeServerAddressEditing back into uiState.
                    SettingTextFieldCard(
                        title = stringResource(R.string.feature_settings_ip_mcq),
                        value = uiState.serverAddressForUi,
                        onValueChange = { onAction(McqSettingsAction.ChangeServerAddressEditing(it)) },
                        placeholder = "192.168.*.*",
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { onAction(McqSettingsAction.CommitServerAddress) }),
                        // Leaving the field commits the edited address
                        modifier = Modifier.onFocusChanged { state ->
                            if (!state.isFocused) {
                                // Pressing Done and then moving focus away sends
                                // CommitServerAddress twice, so the handler must accept repeated
                                // commits.
                                onAction(McqSettingsAction.CommitServerAddress)
                            }
                        }
                    )
                }
            }
        }
    }
}

/** Top bar with the MCQ section title. */
@Composable
private fun mcqSettingsScreenTopBar() {
    SettingsTopBar(R.string.feature_settings_title_mcq)
}
