/*
 * Immutable record of one transfer source, holding its resource, session and external ids, its
 * quantities per order line status, its order sequence and its per-line states.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert

import it.solvatia.talritec.core.models.OrderLineStatus

data class TransferStateSnapshot(
    val sourceResourceId: Int,
    val sourceSessionUniqueId: String,
    val sourceExternalId: Int,
    val quantitiesByStatus: Map<OrderLineStatus, Double>,
    val sourceOrderSequence: Int = 0,
    val lineStates: List<TransferLineState> = emptyList()
)
