/*
 * Shows a new-order system notification through the injected Notifier, with localized title and
 * content and the configured sound type, unless notifications are switched off.
 */
package it.solvatia.talritec.features.orders.notifications

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import it.solvatia.talritec.core.models.app.NotificationSoundConfig
import it.solvatia.talritec.core.notifications.Notifier
import it.solvatia.talritec.features.orders.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderNotifier @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notifier: Notifier,
) {
    /**
     * The order id is used as the notification id and is also formatted into the content text.
     */
    fun notifyNewOrder(config: NotificationSoundConfig, orderId: Int) {
        // Returns early so nothing is posted when notifications are disabled.
        if (!config.enableNotifications) return

        notifier.notify(
            notificationId = orderId,
            title = context.getString(R.string.orders_notification_new_order_title),
            content = context.getString(R.string.orders_notification_new_order_content, orderId),
            soundType = config.notificationSoundType,
        )
    }
}
