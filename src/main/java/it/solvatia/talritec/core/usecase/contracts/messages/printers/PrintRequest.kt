/*
 * Serializable message carrying one order with its lines to be printed.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.printers

import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.serialization.Serializable

@Serializable
data class PrintRequest(
    val orderWithLines: OrderWithLines,
)
