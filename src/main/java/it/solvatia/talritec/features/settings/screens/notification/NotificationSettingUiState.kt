/*
 * Holds immutable screen state; by default notifications are on, the notification sound type is
 * selected, and the dialog is hidden.
 */
package it.solvatia.talritec.features.settings.screens.notification

import it.solvatia.talritec.core.common.os.NotificationSoundType

data class NotificationSettingUiState(
    val notificationsEnabled: Boolean = true,
    val selectedSoundType: NotificationSoundType = NotificationSoundType.TYPE_NOTIFICATION,
    val showSoundTypeDialog: Boolean = false,
)
