/*
 * Plays a new-order notification for each order id that was missing from the previous emission,
 * using the paired sound config. The previous id set is kept on the model and replaced on every
 * emission.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.app.NotificationSoundConfig

import kotlinx.coroutines.flow.FlowCollector

private class NewOrderNotificationCollector(
    private val model: OrdersViewModel,
) : FlowCollector<Pair<List<Int>, NotificationSoundConfig>> {

    override suspend fun emit(
        value: Pair<List<Int>, NotificationSoundConfig>,
    ) {
        val (orders, notificationConfig) = value

        val currentIds = orders.toSet()

        // The first emission only seeds the id set, so orders already present at start are not
        // announced.
        if (model.isInitialLoad) {
            model.isInitialLoad = false
        } else if (notificationConfig.enableNotifications) {
            val newIds = currentIds - model.previousOrderIds
            newIds.forEach { id ->
                model.orderNotifier.notifyNewOrder(notificationConfig, id)
            }
        }

        model.previousOrderIds = currentIds
    }
}

internal fun newOrderNotificationCollector(model: OrdersViewModel): FlowCollector<Pair<List<Int>, NotificationSoundConfig>> =
    NewOrderNotificationCollector(model)
