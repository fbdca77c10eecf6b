/*
 * Result of mergeIncoming: merged existing rows alongside new rows to insert.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.models.OrderLine

data class IncomingMerge(
    val updates: List<OrderLine>,
    val inserts: List<OrderLine>
)
