/*
 * Serializable sync result holding orders with their lines, deleted order ids, and the latest
 * change and event ids.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.sync

import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.serialization.Serializable

/**
 * Only destinationId, latestChangeId and ordersWithLines lack defaults, so decoding fails if any
 * of these three is missing.
 */
@Serializable
data class SyncOrdersResponse(
    val destinationId: Int,
    val latestChangeId: Long,
    val latestEventId: Long = 0L,
    val ordersWithLines: List<OrderWithLines>,
    val deletedOrderIds: List<Int> = emptyList(),
    val hasMore: Boolean = false,
    val requestSinceChangeId: Long = 0L
)
