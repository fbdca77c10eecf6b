/*
 * Exposes notification settings as a Flow of NotificationSoundConfig, with suspend setters for
 * turning notifications on or off and choosing the sound type.
 */
package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.common.os.NotificationSoundType
import it.solvatia.talritec.core.models.app.NotificationSoundConfig
import kotlinx.coroutines.flow.Flow

interface NotificationSoundConfigRepository {
    val notificationSoundConfig: Flow<NotificationSoundConfig>

    suspend fun setEnableNotifications(enable: Boolean)
    suspend fun setNotificationSoundType(type: NotificationSoundType)
}
