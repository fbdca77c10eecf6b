/*
 * Exposes the stored notification sound settings as a flow of app-level NotificationSoundConfig
 * and writes changes back one field at a time. Each setter runs inside DataStore.updateData on a
 * copy of the current proto, so the other field keeps its stored value.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.DataStore
import it.solvatia.talritec.core.common.os.NotificationSoundType
import it.solvatia.talritec.core.models.app.NotificationSoundConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotificationSoundConfigDataSource @Inject constructor(
        private val notificationSoundConfigDataStore: DataStore<NotificationSoundConfigProto>
) {
    /**
     * Emits a newly mapped config each time the stored proto changes.
     */
    val notificationSoundConfig: Flow<NotificationSoundConfig> = notificationSoundConfigDataStore.data
            .map {
                NotificationSoundConfig(
                        enableNotifications = it.enableNotifications,
                        notificationSoundType = when(it.notificationSoundType) {
                            // Any proto value not listed here falls back to TYPE_NOTIFICATION.
                            NotificationSoundTypeProto.TYPE_ALARM -> NotificationSoundType.TYPE_ALARM
                            NotificationSoundTypeProto.TYPE_NOTIFICATION -> NotificationSoundType.TYPE_NOTIFICATION
                            else -> NotificationSoundType.TYPE_NOTIFICATION
                        }
                )
            }

    suspend fun setEnableNotifications(enable: Boolean) {
        notificationSoundConfigDataStore.updateData {
            it.copy { enableNotifications = enable }
        }
    }

    suspend fun setNotificationSoundType(type: NotificationSoundType) {
        notificationSoundConfigDataStore.updateData {
            it.copy {
                // This when has no else branch, so a new NotificationSoundType value will not
                // compile until it is mapped here.
                notificationSoundType = when (type) {
                    NotificationSoundType.TYPE_ALARM -> NotificationSoundTypeProto.TYPE_ALARM
                    NotificationSoundType.TYPE_NOTIFICATION -> NotificationSoundTypeProto.TYPE_NOTIFICATION
                }
            }
        }
    }
}
