/*
 * Contract for order lines, extending the Int-keyed Repository with lookups by order, transfer,
 * external id and session, plus bulk deletion, deletion by order, upsert and two observable total
 * feeds.
 */
package it.solvatia.talritec.core.data.repository

import it.solvatia.talritec.core.common.Repository
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.TargetMode
import kotlinx.coroutines.flow.Flow

interface OrderLineRepository : Repository<OrderLine, Int> {
    /**
     * Looks lines up by a composite key of session id, creation time and external id.
     */
    suspend fun getLinesByKey(sessionUniqueId: String, creationDateTime: Long, externalId: Int): List<OrderLine>

    suspend fun deleteAll(lines: List<OrderLine>)

    suspend fun getLinesByOrderId(orderId: Int): List<OrderLine>

    suspend fun getLinesByTransferId(transferId: String): List<OrderLine>

    /**
     * Unlike getTotals, this Flow is narrowed to a set of target modes and one destination.
     */
    fun getTotalsByTargetMode(targetMode: Set<TargetMode>, destinationId: Int): Flow<List<OrderLine>>
    fun getTotals(): Flow<List<OrderLine>>

    suspend fun getLinesByExternalId(externalId: Int): List<OrderLine>

    suspend fun getFirstLineByExternalId(externalId: Int): OrderLine?

    suspend fun getLinesByTransferIdAndDestinationId(transferId: String, destinationId: Int): List<OrderLine>

    suspend fun getLinesBySessionResourceDestination(sessionUniqueId: String, externalId: Int, orderIds: List<Int>): List<OrderLine>

    suspend fun deleteByOrderId(orderId: Int)

    suspend fun upsert(orderLine: OrderLine)
}
