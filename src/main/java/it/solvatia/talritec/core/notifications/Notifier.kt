/*
 * Single-method contract for posting notifications; NotificationModule binds it to
 * SystemTrayNotifier.
 */
package it.solvatia.talritec.core.notifications

import it.solvatia.talritec.core.common.os.NotificationSoundType

/**
 * Posts a notification to the system tray.
 */
interface Notifier {
    fun notify(notificationId: Int, title: String, content: String, soundType: NotificationSoundType)
}
