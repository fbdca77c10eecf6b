/*
 * Verifies how OrderNotifier posts new-order notifications through SystemTrayNotifier, using
 * Robolectric's shadow notification manager. One notifier is called four times: once before the
 * notification permission is granted, then with the alarm sound, with notifications disabled, and
 * with the plain notification sound. Posted notifications are looked up by the order number passed
 * in, and both channels are checked for their importance.
 */
package it.solvatia.talritec.features.orders.notifications

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import it.solvatia.talritec.core.common.os.NotificationSoundType
import it.solvatia.talritec.core.models.app.NotificationSoundConfig
import it.solvatia.talritec.core.notifications.SystemTrayNotifier
import it.solvatia.talritec.features.orders.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderNotifierTest {
    @Test
    fun newOrderNotificationIsPostedOnItsChannel() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val tray = shadowOf(manager)
        val notifier = OrderNotifier(app, SystemTrayNotifier(app))
        val alarm = NotificationSoundConfig(notificationSoundType = NotificationSoundType.TYPE_ALARM)

        notifier.notifyNewOrder(alarm, 12)
        // Without POST_NOTIFICATIONS granted, nothing is posted.
        assertTrue(tray.allNotifications.isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        notifier.notifyNewOrder(alarm, 12)
        // Same alarm settings with notifications switched off, so nothing is posted for 13.
        notifier.notifyNewOrder(alarm.copy(enableNotifications = false), 13)
        notifier.notifyNewOrder(NotificationSoundConfig(notificationSoundType = NotificationSoundType.TYPE_NOTIFICATION), 14)

        val posted = tray.getNotification(12)
        assertEquals("alarm_channel", posted.channelId)
        assertEquals(app.getString(R.string.orders_notification_new_order_title), posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.orders_notification_new_order_content, 12), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNull(tray.getNotification(13))
        assertEquals("notification_channel", tray.getNotification(14).channelId)
        // Exactly two notifications exist, 12 after the grant and 14. The call made before the
        // grant and the call for 13 left nothing.
        assertEquals(2, tray.allNotifications.size)
        // The alarm channel is created with high importance, the plain channel with default
        // importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("alarm_channel").importance)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, manager.getNotificationChannel("notification_channel").importance)
    }
}
