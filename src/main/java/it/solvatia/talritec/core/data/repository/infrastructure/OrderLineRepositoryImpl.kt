package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.common.os.getNow
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.database.dao.OrderLineDao
import it.solvatia.talritec.core.database.models.OrderLineEntity
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.database.models.toEntity
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.TargetMode
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrderLineRepositoryImpl @Inject constructor(private val orderLineDao: OrderLineDao) : OrderLineRepository {

    /**
     * Writes convert the domain object with toEntity first, so the DAO only ever sees entities.
     */
    override suspend fun insert(entity: OrderLine) {
        orderLineDao.insert(entity.toEntity())
    }

    override suspend fun delete(entity: OrderLine) {
        orderLineDao.delete(entity.toEntity())
    }

    override suspend fun update(entity: OrderLine) {
        orderLineDao.update(entity.toEntity())
    }

    /**
     * Returns null when the DAO finds no row for the id.
     */
    override suspend fun getById(id: Int): OrderLine? {
        return orderLineDao.getById(id)?.toDomain()
    }

    override suspend fun insertAll(entities: List<OrderLine>) {
        orderLineDao.insertAll(entities.map { it.toEntity() })
    }

    override suspend fun getLinesByOrderId(orderId: Int): List<OrderLine> {
        return orderLineDao.getByOrderId(orderId).map { it.toDomain() }
    }

    override suspend fun getLinesByExternalId(externalId: Int): List<OrderLine> {
        return orderLineDao.getByExternalId(externalId).map { it.toDomain() }
    }

    override suspend fun getLinesByTransferId(transferId: String): List<OrderLine> {
        return orderLineDao.getByTransferId(transferId).map { it.toDomain() }
    }

    override suspend fun getLinesByTransferIdAndDestinationId(
        transferId: String,
        destinationId: Int
    ): List<OrderLine> {
        return orderLineDao.getByTransferIdAndDestinationId(transferId, destinationId).map { it.toDomain() }
    }

    /**
     * The whole list is loaded and the first element is taken, so "first" follows whatever order
     * the DAO returns.
     */
    override suspend fun getFirstLineByExternalId(externalId: Int): OrderLine? {
        // Returns null when no line has this external id.
        return orderLineDao.getByExternalId(externalId).firstOrNull()?.toDomain()
    }

    /**
     * Each DAO emission is aggregated again, so subscribers get fresh totals whenever the observed
     * rows change.
     */
    override fun getTotals(): Flow<List<OrderLine>> =
        orderLineDao.getAllActiveLinesObservable().map { aggregate(it) }

    override fun getTotalsByTargetMode(
        targetMode: Set<TargetMode>,
        destinationId: Int
    ): Flow<List<OrderLine>> =
        orderLineDao.getActiveLinesObservableByDestinationId(destinationId).map { rawLines ->
            aggregate(rawLines.filter { line ->
                val mode = TargetMode.fromValue(line.target)
                // Rows whose target value maps to no TargetMode are dropped. An empty targetMode
                // set therefore yields an empty list.
                mode != null && mode in targetMode
            })
        }

    override suspend fun deleteByOrderId(orderId: Int) {
        orderLineDao.deleteByOrderId(orderId)
    }

    override suspend fun upsert(orderLine: OrderLine) {
        orderLineDao.upsert(orderLine.toEntity())
    }

    override suspend fun deleteAll(lines: List<OrderLine>) {
        orderLineDao.deleteAll(lines.map { it.toEntity() })
    }

    override suspend fun getLinesByKey(
        sessionUniqueId: String,
        creationDateTime: Long,
        externalId: Int
    ): List<OrderLine> {
        return orderLineDao.getLinesByKey(
            sessionUniqueId, creationDateTime, externalId
        ).map { it.toDomain() }
    }

    override suspend fun getLinesBySessionResourceDestination(
        sessionUniqueId: String,
        externalId: Int,
        orderIds: List<Int>
    ): List<OrderLine> {
        // The DAO takes orderIds first, unlike this method's signature, so keep the argument order
        // aligned if either side changes.
        return orderLineDao.getLinesForOrdersByExternalId(
            orderIds, sessionUniqueId, externalId
        ).map { it.toDomain() }
    }

    // -- Private helpers --------------------------------------------------

    /**
     * Builds the aggregated totals from raw active [OrderLineEntity] rows:
     *
     * 1. Excludes SEQUENCE lines and COMPLETED lines, then groups by sequence in ascending order.
     * 2. Within each sequence, groups by description and sums the absolute quantity of CANCELED lines.
     * 3. Groups the remaining lines by status and subtracts the canceled quantity from each group in
     *    turn, carrying any remainder forward; only strictly-positive results are emitted.
     * 4. Prefixes each non-empty sequence with a synthetic SEQUENCE header line.
     */
    private fun aggregate(rawLines: List<OrderLineEntity>): List<OrderLine> {
        // Stored SEQUENCE rows are removed because headers are rebuilt by toHeaderLine below.
        val lines = rawLines
            .filter { it.type != OrderLineType.SEQUENCE }
            .filter { it.status != OrderLineStatus.COMPLETED.value }

        // toSortedMap puts sequences in ascending order, so header blocks come out in sequence
        // order.
        return lines.groupBy { it.sequence }
            .toSortedMap()
            .flatMap { (sequence, seqLines) ->
                val header = sequence.toHeaderLine()
                // The details list and the running index are shared by all descriptions of one
                // sequence and reset for the next.
                val details = mutableListOf<OrderLine>()
                // Running index for the synthetic ids within this sequence
                var index = 0
                seqLines
                    .groupBy { it.description }
                    .forEach { (_, descLines) ->
                        var canceled = descLines
                            .filter { it.status == OrderLineStatus.CANCELED.value }
                            .sumOf { it.quantity }
                            .let { abs(it) }

                        // canceled carries across the status groups of a single description.
                        // Groups are visited in first-appearance order, so row order decides which
                        // status absorbs the cancellation.
                        descLines
                            .filter { it.status != OrderLineStatus.CANCELED.value }
                            .groupBy { it.status }
                            .forEach { (_, statusLines) ->
                                val net = statusLines.sumOf { it.quantity } - canceled
                                // Example: canceled 5 and a group sum of 3 give net -2. Nothing is
                                // emitted and canceled becomes 2. A next group summing 4 then
                                // gives net 2, canceled drops to 0, and that group is emitted with
                                // quantity 2.
                                canceled = (-net).coerceAtLeast(0.0)

                                if (net > 0.0) {
                                    // The first row of the status group is the template. Its id
                                    // becomes sequence * ID_COEFFICIENT + index, so the third
                                    // emitted detail of sequence 3 gets 30002.
                                    details.add(
                                        statusLines.first().copy(
                                            id = sequence * ID_COEFFICIENT + index,
                                            quantity = net
                                        ).toDomain()
                                    )
                                    // index advances only on emission, which keeps detail ids
                                    // contiguous within a sequence.
                                    index++
                                }
                            }
                    }
                // If every description nets to zero or less, the whole sequence is omitted, header
                // included.
                buildList { if (details.isNotEmpty()) addAll(listOf(header) + details) }
            }
    }

    /**
     * Builds a synthetic SEQUENCE header line for the given sequence number.
     */
    private fun Int.toHeaderLine(): OrderLine {
        // The header id is -(ID_COEFFICIENT + sequence), so sequence 3 gives -10003. That is
        // negative, unlike the detail ids of non-negative sequences. Each call stamps new getNow()
        // times and embeds the sequence number in the description.
        return OrderLineEntity(
            -ID_COEFFICIENT - this,
            -1,
            -1,
            -1,
            0.0,
            "Linea Seq: $this",
            -1,
            this,
            0,
            -1,
            -1,
            "",
            "",
            "",
            0,
            "",
            "",
            false,
            OrderLineType.SEQUENCE,
            getNow(),
            "",
            getNow(),
            getNow()
        ).toDomain()
    }

    private companion object {
        /**
         * Both aggregate and toHeaderLine derive ids from this value, so changing it shifts every
         * synthetic id.
         */
        @Deprecated("ID_COEFFICIENT is deprecated")
        const val ID_COEFFICIENT = 10_000
    }
}
