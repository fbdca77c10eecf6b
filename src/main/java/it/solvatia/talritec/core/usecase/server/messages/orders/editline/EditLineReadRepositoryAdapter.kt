/*
 * Implements EditLineReadPort by passing each read straight to OrderRepository or
 * OrderLineRepository. Only the snapshot lookup adds logic, falling back from the order id to the
 * session and creation-time key.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderWithLines
import javax.inject.Inject
import kotlinx.datetime.Instant

internal class EditLineReadRepositoryAdapter @Inject constructor(
    private val orderRepository: OrderRepository,
    private val lineRepository: OrderLineRepository
) : EditLineReadPort {
    override suspend fun loadLinesByKey(
        sessionUniqueId: String,
        creationEpochMs: Long,
        externalId: Int
    ): List<OrderLine> = lineRepository.getLinesByKey(sessionUniqueId, creationEpochMs, externalId)

    /**
     * Cerca prima per ID; se l'ordine non viene trovato, ricade sulla chiave
     * sessione + data di creazione.
     */
    override suspend fun loadOrderSnapshotForKey(
        orderId: Int,
        sessionUniqueId: String,
        creationEpochMs: Long
    ): OrderWithLines? {
        // A hit by id returns at once, even if its session or creation time differ from the given
        // key.
        orderRepository.coGetOrderWithLinesById(orderId)?.let { return it }
        // The key lookup gets the creation time as UTC ISO-8601 text from Instant.toString, not as
        // epoch milliseconds.
        return orderRepository.getOrderWithLinesByKey(
            sessionUniqueId,
            Instant.fromEpochMilliseconds(creationEpochMs).toString()
        )
    }

    override suspend fun loadOrderById(orderId: Int): Order? = orderRepository.getById(orderId)
    /**
     * Unlike loadOrderSnapshotForKey, this has no fallback and returns null when the id is
     * unknown.
     */
    override suspend fun loadOrderWithLinesById(orderId: Int): OrderWithLines? =
        orderRepository.coGetOrderWithLinesById(orderId)

}
