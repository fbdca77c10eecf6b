/*
 * Builds one page of order sync for a destination: it fetches orders changed after the caller's
 * cursor, chooses the cursor to return, then loads ORDER_REMOVED events for that same window. The
 * returned cursor comes from the versions in the page, raised to the sync-event store's latest
 * change id only when the page is not full. Each removed event's group key must parse as an order
 * id, or the whole call fails through the either block.
 */
package it.solvatia.talritec.core.usecase.server.messages.sync

import arrow.core.Either
import arrow.core.left
import arrow.core.raise.either
import arrow.core.right
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.SyncEventRepository
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.SyncEvent
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.sync.SyncOrdersRequest
import it.solvatia.talritec.core.usecase.contracts.messages.sync.SyncOrdersResponse
import javax.inject.Inject
import kotlin.math.max

/**
 * Pages changed orders for a destination and collects the ORDER_REMOVED sync events up to the page cursor.
 */
class SyncOrdersUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    private val syncEventRepository: SyncEventRepository,
    override val context: UseCaseContext,
) : UseCaseBase<SyncOrdersRequest, SyncOrdersResponse>(context) {
    override suspend fun execute(params: SyncOrdersRequest): Either<UseCaseDomainError, SyncOrdersResponse> =
        either {
            val destinationId = params.destinationId
            // A page size of 0 or below is treated as 1, which keeps the fetch limit and the
            // hasMore check meaningful.
            val pageSize = max(params.pageSize, 1)
            // A missing cursor starts from 0.
            val sinceChangeId = params.sinceChangeId ?: 0L

            val changed = orderRepository.getOrdersWithLinesChangedSince(destinationId, sinceChangeId, pageSize)
            val eventLatestChangeId = syncEventRepository.getLatestChangeId(destinationId)
            val latestChangeIdForPage = latestChangeIdForPage(changed, eventLatestChangeId, pageSize, sinceChangeId)
            // Queried with the same since cursor and page cursor, so deletions match the returned
            // page.
            val removedEvents = syncEventRepository.getOrderRemovedEvents(destinationId, sinceChangeId, latestChangeIdForPage)

            SyncOrdersResponse(
                destinationId = destinationId,
                latestChangeId = latestChangeIdForPage,
                latestEventId = removedEvents.maxOfOrNull { it.eventId } ?: 0L,
                ordersWithLines = changed,
                deletedOrderIds = removedEvents.map { it.removedOrderId().bind() },
                hasMore = changed.size >= pageSize,
                requestSinceChangeId = sinceChangeId,
            )
        }

    /**
     * When a page is full ([pageSize]), stop at the highest change id present in that page,
     * so that changes not returned yet remain after the returned cursor.
     */
    private fun latestChangeIdForPage(
        changed: List<OrderWithLines>,
        eventLatestChangeId: Long,
        pageSize: Int,
        sinceChangeId: Long,
    ): Long {
        val maxSnapshotChangeId = changed.maxSnapshotChangeId()
        return when {
            // With an empty page the cursor never moves back; for example, since 120 with an event
            // latest of 100 returns 120.
            changed.isEmpty() -> maxOf(eventLatestChangeId, sinceChangeId)
            // For a partial page such as 10 of 50 with max version 140 and an event latest of 150,
            // the result is 150.
            changed.size < pageSize -> maxOf(eventLatestChangeId, maxSnapshotChangeId)
            else -> maxSnapshotChangeId
        }
    }

    // Highest version across the orders and their lines, or 0 when there are none.
    private fun List<OrderWithLines>.maxSnapshotChangeId(): Long =
        maxOfOrNull { snapshot ->
            maxOf(snapshot.order.version, snapshot.lines.maxOfOrNull { it.version } ?: 0L)
        } ?: 0L

    /**
     * Used with bind, so a non-numeric key ends the either block with this error.
     */
    private fun SyncEvent.removedOrderId(): Either<UseCaseDomainError, Int> =
        groupKey.toIntOrNull()?.right()
            ?: UseCaseDomainError.RepositoryErrorUseCase(
                IllegalArgumentException(
                    "ORDER_REMOVED sync event $eventId has non-numeric order id '$groupKey'",
                ),
            ).left()
}
