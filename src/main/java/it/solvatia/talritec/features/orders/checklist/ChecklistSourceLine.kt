/*
 * Checklist-local copy of one order line's fields; lastPrintedAt is nullable and is carried over
 * unchanged.
 */
package it.solvatia.talritec.features.orders.checklist

import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType

internal data class ChecklistSourceLine(
    val id: Int,
    val description: String,
    val quantity: Double,
    val status: OrderLineStatus,
    val type: OrderLineType,
    val sequence: Int,
    val printCount: Int,
    val lastPrintedAt: Long?
)
