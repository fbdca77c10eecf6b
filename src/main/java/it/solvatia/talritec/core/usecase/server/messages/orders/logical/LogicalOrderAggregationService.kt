/*
 * Keeps a summary per logical order, meaning all orders that share a session unique id and a
 * reference id, by reloading the whole group and handing it to the store on each change. Callers
 * pass a key directly, or an order id that is first resolved to a key by loading that order
 * through the read port. The session id and creation time variant is used when the id lookup
 * fails. Group loading and store replacement run under a mutex per key, so changes to one group
 * are applied one at a time while other groups proceed in parallel.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.logical

import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderKey
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderSummary
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LogicalOrderAggregationService @Inject constructor(
    private val readPort: LogicalOrderGroupReadPort,
    private val store: LogicalOrderStore,
) {

    // One mutex per logical order key, created on demand while holding locksGuard.
    private val locksGuard = Mutex()
    /**
     * Entries are added on first use and never removed here, so every call for an equal key gets
     * the same Mutex.
     */
    private val locks = mutableMapOf<LogicalOrderKey, Mutex>()

    /**
     * Returns the store's result, which is null when the reloaded group is empty and the store
     * drops the key.
     */
    suspend fun recordOrderChanged(
        key: LogicalOrderKey,
    ): LogicalOrderSummary? {
        val lock = lockFor(key)

        // Reading and replacing under one lock stops two concurrent calls from interleaving, where
        // an older group read could overwrite a newer one in the store.
        return lock.withLock {
            val ordersWithLines = readPort.loadGroup(key)

            store.replaceGroup(
                key = key,
                orders = ordersWithLines,
            )
        }
    }

    suspend fun recordOrderChanged(
        orderId: Int,
    ): LogicalOrderSummary? {
        // An unknown order id yields null without touching the store.
        val key = keyForOrder(
            orderId = orderId,
        ) ?: return null

        return recordOrderChanged(
            key = key,
        )
    }

    suspend fun recordOrderChanged(
        orderId: Int,
        sessionUniqueId: String,
        creationEpochMs: Long,
    ): LogicalOrderSummary? {
        val key = keyForOrder(
            orderId = orderId,
            sessionUniqueId = sessionUniqueId,
            creationEpochMs = creationEpochMs,
        ) ?: return null

        return recordOrderChanged(
            key = key,
        )
    }

    suspend fun keyForOrder(
        orderId: Int,
    ): LogicalOrderKey? {
        val orderWithLines = readPort.loadOrder(
            orderId = orderId,
        ) ?: return null

        return orderWithLines.logicalOrderKey()
    }

    suspend fun keyForOrder(
        orderId: Int,
        sessionUniqueId: String,
        creationEpochMs: Long,
    ): LogicalOrderKey? {
        // The session and creation-time lookup is tried only when no order has this id.
        val orderWithLines = readPort.loadOrder(
            orderId = orderId,
        ) ?: readPort.loadOrderBySessionAndCreation(
            sessionUniqueId = sessionUniqueId,
            creationEpochMs = creationEpochMs,
        )

        return orderWithLines?.logicalOrderKey()
    }

    /**
     * locksGuard is held only while the map is read or filled, not during the group work, so
     * callers for other keys are not blocked.
     */
    private suspend fun lockFor(
        key: LogicalOrderKey,
    ): Mutex = locksGuard.withLock {
        locks.getOrPut(key) { Mutex() }
    }

    /**
     * Creation time is not part of the key, so orders with the same session and reference id fall
     * into one group.
     */
    private fun OrderWithLines.logicalOrderKey(): LogicalOrderKey = LogicalOrderKey(
        sessionUniqueId = order.sessionUniqueId,
        referenceId = order.referenceId,
    )
}
