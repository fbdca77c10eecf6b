/*
 * Reports two stages of an order completion, request and apply, as order story events sent to the
 * injected sink. Both public methods go through one builder. It takes identifiers from the group's
 * first order and tags the event with the completion plan's class name and the forced flag. The
 * caller decides when each stage is reported.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder

import it.talritec.core.telemetry.StoryEventSink
import it.talritec.core.telemetry.StorySource
import it.talritec.core.telemetry.StoryStep
import it.talritec.core.telemetry.order.OrderStoryEvent
import it.talritec.core.telemetry.order.orderStory
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderRequest
import it.solvatia.talritec.core.usecase.policy.CompletionPlan
import javax.inject.Inject

class CompleteOrderTelemetry @Inject constructor(
    private val sink: StoryEventSink
) {
    fun onRequest(group: List<OrderWithLines>, params: CompleteOrderRequest, plan: CompletionPlan) {
        emit(StoryStep.COMPLETE_REQUEST, group, params, plan)
    }

    fun onApply(group: List<OrderWithLines>, params: CompleteOrderRequest, plan: CompletionPlan) {
        emit(StoryStep.COMPLETE_APPLY, group, params, plan)
    }

    private fun emit(
        step: StoryStep, group: List<OrderWithLines>,
        params: CompleteOrderRequest, plan: CompletionPlan
    ) {
        // An empty group sends no event at all, because there is no order to take the session, id
        // or reference from.
        val order = group.firstOrNull()?.order ?: return
        // simpleName can be null, for example for an anonymous plan class; the message then prints
        // null, while the tag falls back to Unknown.
        sink.orderStory(
            OrderStoryEvent(
                sessionUniqueId = order.sessionUniqueId,
                step = step,
                source = StorySource.SERVER_USE_CASE,
                message = "SERVER: CompleteOrder ${step.name} plan=${plan::class.simpleName} " +
                    "sender=${params.senderId} forced=${params.forced}",
                orderId = order.id,
                referenceId = order.referenceId,
                extraTags = mapOf(
                    "km.complete.plan" to (plan::class.simpleName ?: "Unknown"),
                    "km.complete.forced" to params.forced.toString()
                )
            )
        )
    }
}
