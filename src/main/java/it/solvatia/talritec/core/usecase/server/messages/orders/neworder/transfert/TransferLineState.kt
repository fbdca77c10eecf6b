/*
 * Records one source line's status and quantity, with print count and last print time.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert

import it.solvatia.talritec.core.models.OrderLineStatus

data class TransferLineState(
    val status: OrderLineStatus,
    val quantity: Double,
    val printCount: Int = 0,
    val lastPrintedAt: Long? = null,
)
