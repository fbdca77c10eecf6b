/*
 * Renders a notification-settings screen from a NotificationSettingUiState and sends every user
 * intent out as a NotificationSettingsAction through one onAction callback. It keeps no state of
 * its own except the scroll position. The top-level composable stacks a toggle card and a
 * sound-type card inside a scrolling Scaffold. It adds a selection dialog whenever the state's
 * showSoundTypeDialog flag is true. Opening, closing and picking all leave as actions, so the
 * screen changes only after the caller passes back an updated uiState. The same selectedSoundType
 * feeds both the card's summary text and the dialog's checked radio button.
 */
package it.solvatia.talritec.features.settings.screens.notification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.common.os.NotificationSoundType
import it.solvatia.talritec.core.designsystem.settings.SectionHeader
import it.solvatia.talritec.core.designsystem.settings.SettingsRowWithTwoText
import it.solvatia.talritec.features.settings.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationSettingSoundScreen(
    uiState: NotificationSettingUiState,
    onAction: (NotificationSettingsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll state is remembered so the scroll position survives recompositions triggered by
    // state changes, such as flipping the switch.
    val scrollState = rememberScrollState()
    // The Box lets the dialog be composed as a sibling of the Scaffold rather than inside the
    // scrolling column.
    Box(modifier = modifier) {
        // Inside the Column, the Scaffold's inner padding is applied before verticalScroll so the
        // content clears the top bar. The later 16.dp padding sits inside the scrolled area.
        Scaffold(
            topBar = { TopAppBar(title = { Text(stringResource(R.string.feature_settings_title_notification)) }) },
            containerColor = MaterialTheme.colorScheme.background
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(scrollState)
                    .padding(16.dp)
            ) {
                NotificationToggleCard(enabled = uiState.notificationsEnabled, onAction = onAction)
                Spacer(modifier = Modifier.height(24.dp))
                SoundTypeCard(type = uiState.selectedSoundType, onAction = onAction)
            }
        }
        // The dialog depends only on this flag. Nothing in this file flips it locally, so it opens
        // and closes only when the ShowSoundTypeDialog action results in a new uiState.
        if (uiState.showSoundTypeDialog) {
            SoundTypeDialog(type = uiState.selectedSoundType, onAction = onAction)
        }
    }
}

@Composable
private fun NotificationToggleCard(
    enabled: Boolean,
    onAction: (NotificationSettingsAction) -> Unit
) {
    Column {
        SectionHeader(title = stringResource(R.string.feature_settings_title_notification))
        Spacer(modifier = Modifier.height(8.dp))
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                // Empty click handler; toggling is done by the switch.
                .clickable { },
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 4.dp
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon mirrors the switch state.
                Icon(
                    imageVector = if (enabled) Icons.Filled.Notifications else Icons.Filled.NotificationsOff,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(Modifier.width(16.dp))
                Text(
                    text = stringResource(R.string.feature_settings_enable_notifications),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.weight(1f)
                )
                // The switch is controlled: it shows `enabled` from state and only reports the
                // requested new value. Its position therefore changes only when
                // uiState.notificationsEnabled changes.
                Switch(
                    checked = enabled,
                    onCheckedChange = { onAction(NotificationSettingsAction.ToggleNotificationsEnabled(it)) }
                )
            }
        }
    }
}

@Composable
private fun SoundTypeCard(
    type: NotificationSoundType,
    onAction: (NotificationSettingsAction) -> Unit
) {
    Column {
        SectionHeader(title = stringResource(R.string.feature_settings_sound))
        Spacer(modifier = Modifier.height(8.dp))
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Tapping anywhere on the card only requests the dialog with true. Showing it
                    // is left to the state flag checked in the top-level composable.
                    onAction(
                        NotificationSettingsAction.ShowSoundTypeDialog(
                            true
                        )
                    )
                },
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 4.dp
        ) {
            // smallText shows the enum constant's raw name as declared, not a string resource.
            SettingsRowWithTwoText(
                bigText = stringResource(R.string.feature_settings_notification_sound),
                smallText = type.name
            )
        }
    }
}

@Composable
private fun SoundTypeDialog(
    type: NotificationSoundType,
    onAction: (NotificationSettingsAction) -> Unit
) {
    // Tapping outside or pressing back, and the close button, both send
    // ShowSoundTypeDialog(false), so every way out closes the dialog identically. confirmButton is
    // empty, so tapping a row is the only way to choose.
    AlertDialog(
        onDismissRequest = { onAction(NotificationSettingsAction.ShowSoundTypeDialog(false)) },
        confirmButton = { },
        dismissButton = {
            TextButton(onClick = {
                onAction(
                    NotificationSettingsAction.ShowSoundTypeDialog(
                        false
                    )
                )
            }) {
                Text("Chiudi")
            }
        },
        title = { Text("Seleziona suono") },
        text = {
            Column {
                // One row is built per enum constant, in declaration order. A radio button is
                // selected only when its constant equals the passed type, so at most one appears
                // checked.
                NotificationSoundType.entries.forEach { soundType ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The whole row and its radio button send the same SelectSoundType
                                // action, so tapping either has the same effect. Nothing here
                                // closes the dialog on selection; it stays visible until
                                // uiState.showSoundTypeDialog becomes false.
                                onAction(
                                    NotificationSettingsAction.SelectSoundType(
                                        soundType
                                    )
                                )
                            }
                            .padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = soundType == type,
                            onClick = { onAction(NotificationSettingsAction.SelectSoundType(soundType)) }
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(text = soundType.name)
                    }
                }
            }
        }
    )
}
