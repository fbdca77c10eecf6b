/*
 * Defines the user events the notification settings screen can emit: toggling notifications,
 * choosing a sound type, and showing or hiding the sound type dialog.
 */
package it.solvatia.talritec.features.settings.screens.notification

import it.solvatia.talritec.core.common.os.NotificationSoundType

sealed interface NotificationSettingsAction {
    data class ToggleNotificationsEnabled(val enabled: Boolean) : NotificationSettingsAction
    data class SelectSoundType(val type: NotificationSoundType) : NotificationSettingsAction
    data class ShowSoundTypeDialog(val show: Boolean) : NotificationSettingsAction
}
