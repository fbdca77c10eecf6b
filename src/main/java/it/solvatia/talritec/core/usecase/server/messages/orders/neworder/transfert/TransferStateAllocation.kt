/*
 * Describes one piece of a transfer: a status and quantity, plus print data.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert

import it.solvatia.talritec.core.models.OrderLineStatus

data class TransferStateAllocation(
    val status: OrderLineStatus,
    val quantity: Double,
    val printCount: Int = 0,
    val lastPrintedAt: Long? = null,
)
