/*
 * Runs the complete-order action for one order. It logs the request, records a UI click story
 * event for telemetry, then sends a complete-order command to the default destinations through the
 * mediator's dispatchWithResult. A failed dispatch is shown to the user as a snackbar instead of
 * being thrown, and the command's result is not read here. The entry function builds a new
 * execution for each call, so no state carries over between runs.
 */
package it.solvatia.talritec.features.orders

import android.util.Log

import it.talritec.core.telemetry.StorySource
import it.talritec.core.telemetry.StoryStep
import it.talritec.core.telemetry.order.OrderStoryEvent
import it.talritec.core.telemetry.order.orderStory
import it.solvatia.talritec.core.designsystem.settings.UiText
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.orchestrator.contracts.CommandDispatchException
import it.solvatia.talritec.core.orchestrator.contracts.commands.AwaitCompleteOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.getDefaultDestinations
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderRequest
import it.solvatia.talritec.features.orders.R

private class CompleteOrderExecution(
    private val orderWithLines: OrderWithLines,
    private val model: OrdersViewModel,
    private val forced: Boolean,
) {

    suspend fun run() {
        val order = orderWithLines.order
        val localeId = model.localId()
        // This value is read once at the start and used only in the log line below.
        val autoComplete: Boolean = model.isOrderAutoCloseable.value

        Log.v(
            "KM.ViewModel",
            "Executing complete order for ${order.id} and localeId=$localeId and forced=$forced and autoComplete=$autoComplete",
        )

        // The story event is recorded before dispatch, so the click is traced even if the command
        // then fails.
        model.storyEventSink.orderStory(
            OrderStoryEvent(
                sessionUniqueId = order.sessionUniqueId,
                step = StoryStep.UI_CLICK_COMPLETE,
                source = StorySource.UI_VIEWMODEL,
                message = "UI: complete click order=${order.id} forced=$forced",
                orderId = order.id,
                referenceId = order.referenceId,
            ),
        )

        try {
            model.mediator.dispatchWithResult(
                AwaitCompleteOrderCommand(
                    params = CompleteOrderRequest(
                        senderId = model.localId()!!,
                        orderId = order.id,
                        sessionUniqueId = order.sessionUniqueId,
                        creationDateTime = order.creationDateTime.toEpochMilliseconds(),
                        referenceId = order.referenceId,
                        forced = forced,
                    ),
                    destinationIds = getDefaultDestinations(),
                ),
            )
        } catch (_: CommandDispatchException) {
            // Only CommandDispatchException is caught; any other exception propagates to the
            // caller of run.
            model._uiEvents.emit(UiEvent.ShowSnackbar(UiText.Res(R.string.orders_snackbar_command_not_sent)))
        }
    }
}

internal suspend fun executeCompleteOrderBody(orderWithLines: OrderWithLines, forced: Boolean, model: OrdersViewModel) =
    CompleteOrderExecution(orderWithLines, model, forced).run()
