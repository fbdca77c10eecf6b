/*
 * Serializable message pairing an order and its lines with the ids of the lines chosen for
 * printing.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.printers

import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.serialization.Serializable

@Serializable
data class PrintSelectedOrderLinesRequest(
    val orderWithLines: OrderWithLines,
    val selectedLineIds: List<Int>,
)
