/*
 * Holds one checklist row for display and decides, from its type, its two print flags and its
 * status, whether it can still be selected; printability uses the same test.
 */
package it.solvatia.talritec.features.orders.checklist

import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType

data class ChecklistUiLine(
    val id: Int,
    val description: String,
    val quantity: Double,
    val status: OrderLineStatus = OrderLineStatus.REQUESTED,
    val type: OrderLineType = OrderLineType.ORDER_LINE,
    val isPrinted: Boolean = false,
    val isPrintedRemotely: Boolean = false
) {

    /**
     * True only for order lines and notifications that are printed neither here nor remotely and
     * are not COMPLETED or CANCELED; a REQUESTED ORDER_LINE with both print flags false qualifies.
     */
    val isSelectable: Boolean
        get() =
            type in ChecklistUiLine.selectableLineTypes &&
                !isPrinted &&
                !isPrintedRemotely &&
                status != OrderLineStatus.COMPLETED &&
                status != OrderLineStatus.CANCELED

    val isPrintable: Boolean
        get() = isSelectable

    companion object {
        /** Sequence headers, header and divider rows are never selected for printing. */
        val selectableLineTypes = setOf(OrderLineType.ORDER_LINE, OrderLineType.NOTIFICATION)
    }
}
