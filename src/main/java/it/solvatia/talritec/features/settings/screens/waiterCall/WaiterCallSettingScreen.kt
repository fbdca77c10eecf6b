/*
 * Draws the waiter-call section from WaiterCallSettingUiState and turns every user edit into a
 * WaiterCallSettingsAction passed to onAction. It keeps no state, so the switch and the text field
 * show only what the next uiState holds. The validation flag and the addon state are read as
 * given, with nothing computed here.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RoomService
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.settings.SectionHeader
import it.solvatia.talritec.core.designsystem.settings.SettingItemSwitch
import it.solvatia.talritec.core.designsystem.settings.SettingTextFieldCard
import it.solvatia.talritec.features.settings.R

/**
 * Stateless waiter-call settings: the enable switch, the message template (flagged when enabled
 * and blank) and the registered addons.
 */
@Composable
fun WaiterCallSettingScreen(
    uiState: WaiterCallSettingUiState,
    onAction: (WaiterCallSettingsAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // verticalScroll comes before padding, so the 16dp inset scrolls with the content and a long
    // addon list stays reachable.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        SectionHeader(title = stringResource(R.string.feature_settings_title_waiter_call))
        Spacer(Modifier.height(8.dp))
        // The new checked value goes out in ToggleEnabled; the switch keeps showing
        // uiState.enabled until the state is updated.
        SettingItemSwitch(
            icon = Icons.Default.RoomService,
            title = stringResource(R.string.feature_settings_waiter_call_enable),
            checked = uiState.enabled,
            onCheckedChange = { onAction(WaiterCallSettingsAction.ToggleEnabled(it)) },
        )
        Spacer(Modifier.height(8.dp))
        // Every edit sends the whole current text, e.g. appending "!" to "Ready" sends "Ready!".
        SettingTextFieldCard(
            label = stringResource(R.string.feature_settings_waiter_call_message),
            value = uiState.messageTemplate,
            onValueChange = { onAction(WaiterCallSettingsAction.ChangeMessageTemplate(it)) },
        )
        if (uiState.messageValidationError) {
            Text(
                text = stringResource(R.string.feature_settings_waiter_call_message_error),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
            )
        }
        // The addons card gets a 24dp top gap that sets it apart from the message field and its
        // error line.
        RegisteredAddonsCard(
            state = uiState.registeredAddons,
            modifier = Modifier.padding(top = 24.dp),
        )
    }
}
