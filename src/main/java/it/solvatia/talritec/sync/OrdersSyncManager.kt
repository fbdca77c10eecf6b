/*
 * Runs paged order synchronization for the configured destination. syncOnce dispatches the first
 * page from the stored change id, and continueAfter handles each response by dispatching the next
 * page from its latest change id. Two concurrent maps keyed by destination id hold the cursor of
 * the page in flight and the page size. Both entries are cleared when paging ends, when a response
 * shows no progress, or when dispatch fails.
 */
package it.solvatia.talritec.sync

import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.SyncStateRepository
import it.solvatia.talritec.core.orchestrator.contracts.Command
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.OrdersSyncContinuation
import it.solvatia.talritec.core.orchestrator.contracts.commands.SyncOrdersCommand
import it.solvatia.talritec.core.usecase.contracts.messages.sync.SyncOrdersRequest
import it.solvatia.talritec.core.usecase.contracts.messages.sync.SyncOrdersResponse
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class OrdersSyncManager @Inject constructor(
    private val mediator: Mediator,
    private val networkConfigRepository: NetworkConfigRepository,
    private val syncStateRepository: SyncStateRepository
) : OrdersSyncContinuation {

    suspend fun syncOnce(pageSize: Int = DEFAULT_PAGE_SIZE) {
        val config = networkConfigRepository.networkConfig.first()
        val destinationId = config.destinationId
        // A destination id of zero or less means nothing is synced.
        if (destinationId <= 0) return

        // A page size of 0 or -5 becomes 1.
        val safePageSize = maxOf(pageSize, 1)
        val sinceChangeId = syncStateRepository.getLastOrdersChangeId(destinationId) ?: 0L

        pageSizes[destinationId] = safePageSize
        dispatchPage(destinationId, sinceChangeId, safePageSize)
    }

    override suspend fun continueAfter(response: SyncOrdersResponse) {
        val destinationId = networkConfigRepository.networkConfig.first().destinationId
        if (destinationId <= 0 || response.destinationId != destinationId) return

        // No cursor means paging has ended or failed, so the response is dropped.
        val activeSinceChangeId = activeCursors[destinationId] ?: return
        // Responses to any request other than the last one dispatched are ignored.
        if (response.requestSinceChangeId != activeSinceChangeId) return
        // Stopping when the cursor would not advance (cursor 50, latest 50) prevents re-requesting
        // the same page.
        if (!response.hasMore || response.latestChangeId <= activeSinceChangeId) {
            activeCursors.remove(destinationId)
            pageSizes.remove(destinationId)
            return
        }

        dispatchPage(
            destinationId = destinationId,
            sinceChangeId = response.latestChangeId,
            pageSize = pageSizes[destinationId] ?: DEFAULT_PAGE_SIZE
        )
    }

    private suspend fun dispatchPage(destinationId: Int, sinceChangeId: Long, pageSize: Int) {
        // This is stored before dispatch so that continueAfter can match the response.
        activeCursors[destinationId] = sinceChangeId
        // un cursore non positivo viene inviato come null
        val command: Command = SyncOrdersCommand(
            params = SyncOrdersRequest(
                destinationId = destinationId,
                sinceChangeId = sinceChangeId.takeIf { it > 0L },
                pageSize = pageSize
            ),
            destinationIds = listOf(destinationId),
            idempotencyKey = "orders-sync:$destinationId:$sinceChangeId:${UUID.randomUUID()}"
        )
        // A Left result ends paging for this destination.
        if (mediator.dispatch(command).isLeft()) {
            activeCursors.remove(destinationId)
            pageSizes.remove(destinationId)
        }
    }

    private companion object {
        const val DEFAULT_PAGE_SIZE = 200
    }

    private val activeCursors = ConcurrentHashMap<Int, Long>()
    private val pageSizes = ConcurrentHashMap<Int, Int>()
}
