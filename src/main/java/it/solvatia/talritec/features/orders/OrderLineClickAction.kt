/*
 * Tap handlers for order lines. A normal tap records a story event, then dispatches an edit
 * command for the line to the default destinations, and shows a snackbar when the dispatch fails.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.designsystem.settings.UiText
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.orchestrator.contracts.commands.EditLineCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.getDefaultDestinations
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineRequest
import it.talritec.core.telemetry.StorySource
import it.talritec.core.telemetry.StoryStep
import it.talritec.core.telemetry.order.OrderStoryEvent
import it.talritec.core.telemetry.order.orderStory
import java.util.UUID

/** A repeated tap on a line still being edited is ignored. */
internal fun onLineClickBusyAction(model: OrdersViewModel): suspend () -> Unit = {}

/**
 * Moves the tapped line to its next status: the target is left to the server, which derives it
 * from the expected status and the status configuration.
 */
internal suspend fun onLineClickAction(line: OrderLine, model: OrdersViewModel) {
    model.storyEventSink.orderStory(
        OrderStoryEvent(
            sessionUniqueId = line.sessionUniqueId,
            step = StoryStep.UI_CLICK_LINE,
            source = StorySource.UI_VIEWMODEL,
            message = "UI: click line=${line.id} order=${line.orderId} status=${line.status}",
            orderId = line.orderId,
            orderLineId = line.id,
        ),
    )
    // expectedStatus is the status the line had when tapped, and the creation time is sent as
    // epoch milliseconds. Each tap gets a fresh random operationId, so two taps count as two
    // operations. localId must be set, because !! throws NullPointerException before anything is
    // dispatched.
    val request = EditLineRequest(
        orderId = line.orderId,
        orderLineId = line.id,
        externalId = line.externalId,
        sessionUniqueId = line.sessionUniqueId,
        creationDateTime = line.creationDateTime.toEpochMilliseconds(),
        senderId = model.localId()!!,
        expectedStatus = line.status,
        operationId = UUID.randomUUID().toString(),
    )
    // Only a Left from dispatch gives feedback; a Right shows nothing here.
    if (model.mediator.dispatch(EditLineCommand(request, getDefaultDestinations())).isLeft()) {
        model._uiEvents.emit(UiEvent.ShowSnackbar(UiText.Res(R.string.orders_snackbar_command_not_sent)))
    }
}
