/*
 * Logs each edit-line step at verbose level and sends an order story event to the injected sink.
 * The config and local destination seen by onConfigLoaded are kept so that onOrderContextBuilt can
 * log whether a confirmation request is expected; that value stays false until onConfigLoaded has
 * run.
 */
@file:JvmName("EditLineTelemetryKt")

package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import android.util.Log
import it.talritec.core.telemetry.StoryEventSink
import it.talritec.core.telemetry.StorySource
import it.talritec.core.telemetry.StoryStep
import it.talritec.core.telemetry.order.OrderStoryEvent
import it.talritec.core.telemetry.order.orderStory
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.app.OrdersConfig
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineResponse
import javax.inject.Inject

private const val TAG_CLIENT = "KM.EditLine[Cli]"

class EditLineTelemetryImpl @Inject constructor(
    private val storyEventSink: StoryEventSink
) : EditLineTelemetry {

    /**
     * Set by onConfigLoaded and read by onOrderContextBuilt; both stay null until the first
     * onConfigLoaded call.
     */
    private var lastOrdersConfig: OrdersConfig? = null
    private var lastLocalDestinationId: Int? = null

    /**
     * Lists the distinct order ids in the response, so lines for orders 5, 5 and 7 log as [5, 7]
     * with lines=3.
     */
    override fun onResponse(params: EditLineResponse) {
        Log.v(TAG_CLIENT, "RESPONSE sender=${params.senderId} orders=${params.lines.map { it.orderId }.distinct()} lines=${params.lines.size}")
    }

    override fun onConfigLoaded(config: OrdersConfig, localDestinationId: Int) {
        lastOrdersConfig = config
        lastLocalDestinationId = localDestinationId
        Log.v(TAG_CLIENT, "CONTEXT auto=${config.isAutoCompletable} keep=${config.keepOrdersWithCompletedLines} local=$localDestinationId")
    }

    override fun onOrderContextBuilt(orderCtx: EditLineUseCase.OrderEditContext, senderId: Int) {
        // True only when the config is neither auto-completable nor keeps orders with completed
        // lines, the sender is remote and all productive lines are closed; a missing config or
        // destination gives false.
        val expected = lastOrdersConfig?.let { cfg ->
            lastLocalDestinationId ?: return@let false
            !cfg.isAutoCompletable &&
                    !cfg.keepOrdersWithCompletedLines &&
                    orderCtx.isRemoteSender &&
                    orderCtx.allProductiveLinesClosed
        } ?: false
        Log.v(TAG_CLIENT, "ORDER ${orderCtx.orderId} openProdAfter=${orderCtx.openProductiveLinesAfter} allClosed=${orderCtx.allProductiveLinesClosed} isRemote=${orderCtx.isRemoteSender} sender=$senderId")
        Log.v(TAG_CLIENT, "EXPECT AskConfirmation? $expected")
    }

    override fun onAppliedLines(updatedLineIds: List<Int>) {
        Log.v(TAG_CLIENT, "TX Apply Lines -> updatedIds=$updatedLineIds")
    }

    override fun onStory(
        params: EditLineResponse,
        order: OrderWithLines,
        isRemote: Boolean,
        allClosed: Boolean,
        editedLineIds: List<Int>
    ) {
        // The first edited line id becomes the event's line id, or null when no lines were edited;
        // the remote-sender and all-closed flags go in as string tags.
        storyEventSink.orderStory(
            OrderStoryEvent(
                sessionUniqueId = order.order.sessionUniqueId,
                step = StoryStep.EDIT_LINE,
                source = StorySource.CLIENT_USE_CASE,
                message = "CLIENT: EditLine " +
                        "order=${order.order.id} " +
                        "lines=$editedLineIds " +
                        "sender=${params.senderId} " +
                        "allClosed=$allClosed",
                orderId = order.order.id,
                referenceId = order.order.referenceId,
                orderLineId = editedLineIds.firstOrNull(),
                extraTags = mapOf(
                    "km.edit.remoteSender" to isRemote.toString(),
                    "km.edit.allClosed" to allClosed.toString(),
                )
            )
        )
    }
}
