/*
 * Holds a serializable response that wraps a list of order lines.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.totals

import it.solvatia.talritec.core.models.OrderLine
import kotlinx.serialization.Serializable

@Serializable
data class GetTotalsResponse(val lines: List<OrderLine>)
