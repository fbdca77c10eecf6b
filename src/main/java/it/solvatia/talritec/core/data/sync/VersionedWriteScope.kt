/*
 * Stamps orders and order lines with the transaction's changeId before passing copies to the given
 * repository, while sync events get the same id in their changeId field. VersionedWriter builds
 * one instance around each unit-of-work scope, so writes made in one block carry that scope's
 * changeId.
 */
package it.solvatia.talritec.core.data.sync

import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.SyncEventRepository
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.SyncEvent

/**
 * Scrittore all'interno della transazione. Le scritture versionate applicano
 * lo stesso [changeId] della transazione.
 */
class VersionedWriteScope(private val scope: SyncUnitOfWorkScope) {

    /**
     * The getter reads the wrapped scope on every access instead of caching a value.
     */
    val changeId: Long get() = scope.changeId

    // Ordini
    suspend fun insertOrder(repo: OrderRepository, order: Order) = repo.insert(order.copy(version = changeId))
    /**
     * The update also replaces the stored version with changeId, not the order's previous version.
     */
    suspend fun updateOrder(repo: OrderRepository, order: Order) = repo.update(order.copy(version = changeId))

    // Righe ordine
    suspend fun insertLine(repo: OrderLineRepository, line: OrderLine) = repo.insert(line.copy(version = changeId))
    suspend fun updateLine(repo: OrderLineRepository, line: OrderLine) = repo.update(line.copy(version = changeId))
    /**
     * Every line gets the same changeId; an empty list passes an empty list to insertAll.
     */
    suspend fun insertAllLines(repo: OrderLineRepository, lines: List<OrderLine>) = repo.insertAll(lines.map { it.copy(version = changeId) })
    /**
     * Deletion is by order id only and stamps no version.
     */
    suspend fun deleteLinesByOrderId(repo: OrderLineRepository, orderId: Int) = repo.deleteByOrderId(orderId)

    // Event log
    suspend fun appendEvent(repo: SyncEventRepository, event: SyncEvent): Long =
        repo.append(event.copy(changeId = changeId))
}
