/*
 * Implements the notification sound repository by delegating to NotificationSoundConfigDataSource.
 * The config flow is exposed as is, and the two setters each store one field: whether
 * notifications are enabled and which sound type to use.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import it.solvatia.talritec.core.common.os.NotificationSoundType
import it.solvatia.talritec.core.data.repository.preferences.NotificationSoundConfigRepository
import it.solvatia.talritec.core.datastore.NotificationSoundConfigDataSource
import it.solvatia.talritec.core.models.app.NotificationSoundConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NotificationSoundConfigRepositoryImpl @Inject constructor(
    private val notificationSoundConfigDataSource: NotificationSoundConfigDataSource
) : NotificationSoundConfigRepository {

    override val notificationSoundConfig: Flow<NotificationSoundConfig> =
        notificationSoundConfigDataSource.notificationSoundConfig

    override suspend fun setEnableNotifications(enable: Boolean) {
        notificationSoundConfigDataSource.setEnableNotifications(enable)
    }

    /**
     * Setting the sound type does not touch the enabled flag, and setting the flag does not touch
     * the type.
     */
    override suspend fun setNotificationSoundType(type: NotificationSoundType) {
        notificationSoundConfigDataSource.setNotificationSoundType(type)
    }
}
