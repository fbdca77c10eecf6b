/*
 * Records the persistence of a new order as one order-story event on the injected sink, tagged
 * with the NEW_ORDER step and the server use-case source. The event carries the order's session
 * id, id and reference id. The functionality mode's name appears both in the message text and as
 * the functionalityMode extra tag, so it can be read without parsing the message.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.talritec.core.telemetry.StoryEventSink
import it.talritec.core.telemetry.StorySource
import it.talritec.core.telemetry.StoryStep
import it.talritec.core.telemetry.order.OrderStoryEvent
import it.talritec.core.telemetry.order.orderStory
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.usecase.FunctionalityMode

import javax.inject.Inject

class NewOrderTelemetry @Inject constructor(
    private val sink: StoryEventSink,
) {
    fun newOrderSaved(order: Order, mode: FunctionalityMode) {
        sink.orderStory(
            OrderStoryEvent(
                sessionUniqueId = order.sessionUniqueId,
                step = StoryStep.NEW_ORDER,
                source = StorySource.SERVER_USE_CASE,
                message = "SERVER: NewOrder persisted mode=${mode.name} id=${order.id} ref=${order.referenceId}",
                orderId = order.id,
                referenceId = order.referenceId,
                extraTags = mapOf("functionalityMode" to mode.name),
            )
        )
    }
}
