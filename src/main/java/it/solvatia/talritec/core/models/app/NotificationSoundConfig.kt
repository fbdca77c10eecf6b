/*
 * Pairs a notifications switch with a sound type.
 */
package it.solvatia.talritec.core.models.app

import it.solvatia.talritec.core.common.os.NotificationSoundType

/**
 * Notifications default to on, but a sound type must always be supplied.
 */
data class NotificationSoundConfig(
    val enableNotifications: Boolean = true,
    val notificationSoundType: NotificationSoundType,
)
