package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine

/**
 * Each variant says how a new-order request is applied, from updating only the header to a full
 * insert.
 */
internal sealed interface NewOrderPlan {
    /** Solo aggiornamento della testata. */
    data class OrderUpdateOnly(
        val orderToUpdate: Order
    ) : NewOrderPlan

    /** Aggiornamenti, inserimenti e copie completate separati. */
    data class UniqueNoSequence(
        val orderToUpdate: Order,
        val lineUpdates: List<OrderLine>,
        val incomingInserts: List<OrderLine>,
        val completedCopiesToInsert: List<OrderLine>,
        val linesToReinsert: List<OrderLine>? = null,
        val allowCompletedIncoming: Boolean = false
    ) : NewOrderPlan

    /** Aggiornamento della testata e reinserimento delle righe. */
    data class UniqueSequenceRebuild(
        val orderToUpdate: Order,
        val linesToInsert: List<OrderLine>
    ) : NewOrderPlan

    /** Inserimento della testata e delle righe. */
    data class DividedInsert(
        val order: Order,
        val linesToInsert: List<OrderLine>
    ) : NewOrderPlan
}
