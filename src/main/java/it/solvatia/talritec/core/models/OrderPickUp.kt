/*
 * Turns an order and its lines into a pick-up summary. Only product lines that are not cancelled
 * count. The code tallies how many of them have started or finished, and those fractions also
 * decide the pick status.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

@Serializable
data class OrderPickUp(
    val orderId: Int,
    val description: String = "",
    val details: OrderPickDetails = OrderPickDetails(),
    val target: OrderTarget = OrderTarget.UNSPECIFIED
)

fun OrderWithLines.toOrderPickUp(): OrderPickUp {
    val productLines = lines.filter { it.type == OrderLineType.ORDER_LINE && it.status != OrderLineStatus.CANCELED }

    /**
     * The floor of 1 avoids division by zero, so an order with no product lines gets both ratios 0
     * and status RECEIVED.
     */
    val totalLines = productLines.size.takeIf { it > 0 } ?: 1

    /**
     * Completed lines count as started too, so startedPercent is never below completedPercent.
     */
    val linesProcessing = productLines.count {
        (it.status.isProcessingState() || it.status == OrderLineStatus.COMPLETED)
    }

    val linesCompleted = productLines.count { it.status == OrderLineStatus.COMPLETED }

    val hasLinesProcessing = productLines.any { it.status == OrderLineStatus.PROCESSING }

    val processingRatio = (linesProcessing.toFloat() / totalLines.toFloat()).coerceIn(0f, 1f)
    val completionRatio = (linesCompleted.toFloat() / totalLines.toFloat()).coerceIn(0f, 1f)

    return OrderPickUp(
        orderId = order.id,
        description = order.referenceId.toString().ifBlank { order.referenceId.toString() },
        details = OrderPickDetails(
            startedPercent = processingRatio,
            completedPercent = completionRatio,
            status = when {
                // Example: 4 lines, with 2 started or completed and 1 of those completed, give 0.5
                // and 0.25, which yields IN_PROGRESS.
                completionRatio >= 1f -> OrderPickStatus.COMPLETED
                processingRatio > 0f -> OrderPickStatus.IN_PROGRESS
                else -> OrderPickStatus.RECEIVED
            },
            hasProcessing = hasLinesProcessing
        ),
        target = order.target
    )
}
