/*
 * Implements Notifier by forwarding each call to a SoundNotificationManager, with notifications
 * always switched on in the config it passes.
 */
package it.solvatia.talritec.core.notifications

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import it.solvatia.talritec.core.common.os.NotificationSoundType
import it.solvatia.talritec.core.models.app.NotificationSoundConfig
import it.solvatia.talritec.features.orders.notifications.SoundNotificationManager
import javax.inject.Inject

/**
 * Notifier on the alarm and notification channels of [SoundNotificationManager].
 */
class SystemTrayNotifier @Inject constructor(
    @ApplicationContext private val context: Context,
) : Notifier {
    /**
     * Built on the first notify, not at injection, and reused by later calls on this notifier.
     */
    private val soundNotificationManager by lazy { SoundNotificationManager(context) }

    override fun notify(notificationId: Int, title: String, content: String, soundType: NotificationSoundType) {
        // enableNotifications is fixed to true here, so the caller's soundType is the only
        // per-call choice.
        soundNotificationManager.sendNotification(
            config = NotificationSoundConfig(enableNotifications = true, notificationSoundType = soundType),
            title = title,
            content = content,
            notificationId = notificationId,
        )
    }
}
