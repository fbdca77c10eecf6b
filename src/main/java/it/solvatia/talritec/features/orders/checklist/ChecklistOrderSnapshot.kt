/*
 * Flattens an OrderWithLines into a checklist-local snapshot holding the order's id, referenceId
 * and operatorName plus one ChecklistSourceLine per order line.
 */
package it.solvatia.talritec.features.orders.checklist

import it.solvatia.talritec.core.models.OrderWithLines

internal data class ChecklistOrderSnapshot(
    val orderId: Int,
    val referenceId: Int,
    val operatorName: String,
    val lines: List<ChecklistSourceLine>
) {
    companion object {
        /**
         * Copies every field one-to-one without filtering or sorting, so line order follows
         * orderWithLines.lines and an order without lines yields an empty list.
         */
        fun from(orderWithLines: OrderWithLines): ChecklistOrderSnapshot {
            return ChecklistOrderSnapshot(
                orderId = orderWithLines.order.id,
                referenceId = orderWithLines.order.referenceId,
                operatorName = orderWithLines.order.operatorName,
                lines = orderWithLines.lines.map { line ->
                    ChecklistSourceLine(
                        id = line.id,
                        description = line.description,
                        quantity = line.quantity,
                        status = line.status,
                        type = line.type,
                        sequence = line.sequence,
                        printCount = line.printCount,
                        lastPrintedAt = line.lastPrintedAt
                    )
                }
            )
        }
    }
}
