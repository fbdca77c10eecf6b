/*
 * Implements the edit-line telemetry hooks. onRequest, onTargetLines and onPostEdit write one
 * verbose Android log line each under TAG_SERVER. onStory instead emits a structured order story
 * event through the injected StoryEventSink. No state is kept between calls, so the hooks do not
 * depend on each other or on call order.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import android.util.Log
import it.talritec.core.telemetry.StoryEventSink
import it.talritec.core.telemetry.StorySource
import it.talritec.core.telemetry.StoryStep
import it.talritec.core.telemetry.order.OrderStoryEvent
import it.talritec.core.telemetry.order.orderStory
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineRequest
import it.solvatia.talritec.core.usecase.policy.DefaultCompletionRules
import javax.inject.Inject

class EditLineTelemetryImpl @Inject constructor(
    private val storyEventSink: StoryEventSink
) : EditLineTelemetry {

    override fun onRequest(params: EditLineRequest) {
        Log.v(
            TAG_SERVER,
            "REQUEST orderId=${params.orderId} sender=${params.senderId} " +
                "lineId=${params.orderLineId} session=${params.sessionUniqueId} " +
                "created=${params.creationDateTime} ext=${params.externalId}"
        )
    }

    override fun onTargetLines(lines: List<OrderLine>) {
        Log.v(
            TAG_SERVER,
            "TARGET lines=${lines.map { it.id }} " +
                "statusesBefore=${lines.associate { it.id to it.status }}"
        )
    }

    /**
     * openProdAfter counts productive lines that are not yet closed. A value of -1 means the
     * snapshot was missing, not that zero lines are open.
     */
    override fun onPostEdit(orderId: Int, snapshot: OrderWithLines?) {
        Log.v(
            TAG_SERVER,
            "POST-EDIT orderId=$orderId status=${snapshot?.order?.status} " +
                "openProdAfter=${snapshot?.lines?.count { DefaultCompletionRules.isProductive(it) && !DefaultCompletionRules.isClosed(it) } ?: -1}"
        )
    }

    override fun onStory(
        params: EditLineRequest,
        snapshot: OrderWithLines?,
        config: EditConfig,
        tx: EditTransactionResult
    ) {
        val order = snapshot?.order
        // The ids reported as newly completed come from the lines in tx.printPayloadLines.
        val newlyCompletedIds = tx.printPayloadLines.map { it.id }
        storyEventSink.orderStory(
            event = OrderStoryEvent(
                sessionUniqueId = params.sessionUniqueId,
                step = StoryStep.EDIT_LINE,
                source = StorySource.SERVER_USE_CASE,
                message = "SERVER: EditLine order=${params.orderId} line=${params.orderLineId} " +
                    "remote=${config.isRemoteSender} newlyCompleted=$newlyCompletedIds",
                orderId = params.orderId,
                referenceId = order?.referenceId,
                orderLineId = params.orderLineId,
                extraTags = buildMap {
                    // remoteSender is always tagged, as "true" or "false".
                    put("km.edit.remoteSender", config.isRemoteSender.toString())
                    // The newlyCompleted tag is left out, rather than written empty, when the
                    // print payload has no lines.
                    if (newlyCompletedIds.isNotEmpty()) {
                        put("km.edit.newlyCompleted", newlyCompletedIds.joinToString(","))
                    }
                }
            )
        )
    }
}
