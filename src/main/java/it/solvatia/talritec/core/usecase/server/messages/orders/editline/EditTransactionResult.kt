/*
 * Holds an edit transaction's outcome: changed lines, an optional order base, lines to print, a
 * print-permission flag and replica destinations, which default to empty.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderWithLines

data class EditTransactionResult(
    val updatedLines: List<OrderLine>,
    val orderBase: OrderWithLines?,
    val printPayloadLines: List<OrderLine>,
    val printAllowedByBusiness: Boolean,
    val replicaDestinationIds: List<Int> = emptyList()
)
