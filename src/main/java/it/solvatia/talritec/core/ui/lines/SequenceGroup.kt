/*
 * Pairs a sequence header line with the order lines grouped under it.
 */
package it.solvatia.talritec.core.ui.lines

import it.solvatia.talritec.core.models.OrderLine

internal data class SequenceGroup(
    val seqLine: OrderLine,
    val content: List<OrderLine>
)
