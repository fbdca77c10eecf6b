/*
 * Applies a server order snapshot to local storage for the configured destination. `execute` drops
 * snapshots for another destination or older than the stored change id. It then runs deletions
 * before upserts inside `orderRepository.inTransaction`, rebuilds the logical summaries from every
 * stored order, and finally raises the stored change and event ids.
 */
package it.solvatia.talritec.core.usecase.client.messages.sync

import arrow.core.Either
import arrow.core.raise.either
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.SyncStateRepository
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.client.messages.orders.mergeServerSnapshot
import it.solvatia.talritec.core.usecase.client.messages.orders.logical.InMemoryLogicalOrderSummaryStore
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.sync.SyncOrdersResponse
import it.solvatia.talritec.core.usecase.policy.LogicalOrderReducer
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.first

/**
 * Unless one is supplied, each use case instance gets its own fresh summary store.
 */
class SyncOrdersUseCase @Inject constructor(
    override val context: UseCaseContext,
    private val orderRepository: OrderRepository,
    private val orderLineRepository: OrderLineRepository,
    private val networkConfigRepository: NetworkConfigRepository,
    private val syncStateRepository: SyncStateRepository,
    private val logicalOrderSummaryStore: InMemoryLogicalOrderSummaryStore = InMemoryLogicalOrderSummaryStore()
) : UseCaseBase<SyncOrdersResponse, Unit>() {
    override suspend fun execute(params: SyncOrdersResponse): Either<UseCaseDomainError, Unit> = either {
        val networkConfig = networkConfigRepository.networkConfig.first()
        // A foreign destination returns success without touching rows or sync state.
        if (params.destinationId != networkConfig.destinationId) {
            return@either
        }

        // Ignore snapshots older than the last applied change
        val lastOrdersChangeId = syncStateRepository.getLastOrdersChangeId(params.destinationId) ?: 0L
        // An equal id is still applied, so replaying the last snapshot re-runs it; with stored 10,
        // a snapshot at 10 applies and one at 9 is skipped.
        if (params.latestChangeId < lastOrdersChangeId) {
            return@either
        }

        orderRepository.inTransaction {
            applyDeletions(params)
            applyUpserts(params)
        }
        // Runs after the transaction block and reads all orders, not only those in this snapshot.
        refreshLogicalSummariesFromPhysicalRows()

        // Taking the max with the freshly read stored id keeps the id from ever moving backwards.
        val nextChangeId = max(
            params.latestChangeId,
            syncStateRepository.getLastOrdersChangeId(params.destinationId) ?: 0L
        )
        syncStateRepository.setLastOrdersChangeId(params.destinationId, nextChangeId)
        // Event ids follow the same never-decreasing rule, independently of change ids.
        val nextEventId = max(
            params.latestEventId,
            syncStateRepository.getLastOrdersEventId(params.destinationId)
        )
        syncStateRepository.setLastOrdersEventId(params.destinationId, nextEventId)
    }

    private suspend fun applyDeletions(response: SyncOrdersResponse) {
        response.deletedOrderIds.forEach { orderId ->
            val existingOrder = orderRepository.getById(orderId)
            val existingLines = orderLineRepository.getLinesByOrderId(orderId).orEmpty()
            // Deletion proceeds only if neither the order nor any local line is newer than the
            // snapshot, and a missing order counts as version 0; with `latestChangeId` 5, a line
            // at version 6 keeps the whole order.
            val canDelete =
                (existingOrder?.version ?: 0L) <= response.latestChangeId &&
                    existingLines.all { it.version <= response.latestChangeId }
            if (canDelete) {
                orderLineRepository.deleteByOrderId(orderId)
                // The order is re-read after its lines are removed and deleted only if it still
                // exists.
                orderRepository.getById(orderId)?.let { orderRepository.delete(it) }
            }
        }
    }

    private suspend fun applyUpserts(response: SyncOrdersResponse) {
        response.ordersWithLines.forEach { snapshot ->
            val incomingOrder = snapshot.order
            val existingOrder = orderRepository.getById(incomingOrder.id)
            // Incoming wins when there is no local order, when its version is zero or negative, or
            // on a tie; a local version 7 beats an incoming 6.
            val shouldUpdateOrder =
                existingOrder == null || incomingOrder.version <= 0L || existingOrder.version <= incomingOrder.version
            // A null incoming `fulfillmentJson` keeps the existing value rather than clearing it.
            val fulfillmentJson = when {
                incomingOrder.fulfillmentJson != null -> incomingOrder.fulfillmentJson
                !shouldUpdateOrder -> existingOrder?.fulfillmentJson
                else -> existingOrder?.fulfillmentJson
            }
            val orderToPersist = when (shouldUpdateOrder) {
                true -> incomingOrder.copy(fulfillmentJson = fulfillmentJson)
                false -> existingOrder
            }
            orderToPersist?.let { orderRepository.upsert(it) }
            val existingLines = orderLineRepository.getLinesByOrderId(snapshot.order.id).orEmpty()
            // Lines are merged even when the order header kept its local version.
            val mergedLines = snapshot.lines.mergeServerSnapshot(
                local = existingLines,
                snapshotVersion = response.latestChangeId
            )
            // Delete then insert makes the merged list the order's complete line set.
            orderLineRepository.deleteByOrderId(snapshot.order.id)
            orderLineRepository.insertAll(mergedLines)
        }
    }

    private suspend fun refreshLogicalSummariesFromPhysicalRows() {
        val syncedOrders = orderRepository.getAll().first()
        val orderWithLinesList = syncedOrders.map { order ->
            val lines = orderLineRepository.getLinesByOrderId(order.id).orEmpty()
            OrderWithLines(order = order, lines = lines)
        }
        // The reducer output replaces the whole store contents.
        logicalOrderSummaryStore.replaceAll(LogicalOrderReducer.reduce(orderWithLinesList))
    }
}
