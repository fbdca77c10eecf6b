/*
 * Holds transfer snapshots in memory, keyed by transfer id, destination id and source external id,
 * under a per-instance lock so each method runs atomically. The source side either saves directly
 * or first claims keys with reserveSource, then stores snapshots with publishSource or gives the
 * claim back with releaseSource. The destination side either takes one snapshot with consume or
 * locks a set with reserve, then removes it with commit or unlocks it with release. Unlocked
 * entries expire after the retention window and are purged lazily at the start of most calls.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert

/**
 * nowMillis is the only time source, so replacing it lets expiry be driven by a controlled clock.
 */
class TransferStateStore(
    private val staleEntryRetentionMillis: Long = DEFAULT_STALE_ENTRY_RETENTION_MILLIS,
    private val nowMillis: () -> Long = { System.currentTimeMillis() }
) {
    // Published snapshots, each with the destination reservation that currently locks it, if any.
    private val entries = linkedMapOf<TransferStateKey, StoredTransferState>()
    // Source-side claims on keys not yet published; expiry never scans this map, so a claim leaves
    // only through releaseSource or publishSource.
    private val sourceReservations = linkedMapOf<TransferStateKey, SourceTransferReservation>()

    init {
        require(staleEntryRetentionMillis > 0) { "Transfer snapshot stale-entry retention must be positive" }
    }

    @Synchronized
    fun save(transferId: String, destinationId: Int, snapshot: TransferStateSnapshot) {
        saveAll(transferId, destinationId, listOf(snapshot))
    }

    @Synchronized
    fun saveAll(transferId: String, destinationId: Int, snapshots: List<TransferStateSnapshot>) {
        clearExpiredLocked()
        val snapshotsByExternalId = snapshots.associateBy { snapshot ->
            key(transferId, destinationId, snapshot.sourceExternalId)
        }
        // associateBy keeps only the last snapshot per key, so a map shorter than the input means
        // two snapshots shared a source external id.
        check(snapshotsByExternalId.size == snapshots.size) {
            "Transfer snapshots contain duplicate source external ids"
        }
        // Every key is checked before any is written, so a rejected batch leaves the store
        // unchanged.
        snapshotsByExternalId.keys.forEach { key ->
            check(key !in entries) {
                "Transfer snapshot was already published for transferId=$transferId destinationId=$destinationId sourceExternalId=${key.sourceExternalId}"
            }
        }
        // One expiry for the whole batch: with the default 300000 ms and a clock at 1000, every
        // entry expires at 301000.
        val expiresAt = nowMillis() + staleEntryRetentionMillis
        snapshotsByExternalId.forEach { (key, snapshot) ->
            entries[key] = StoredTransferState(snapshot = snapshot, expiresAtMillis = expiresAt)
        }
    }

    @Synchronized
    internal fun reserveSource(
        transferId: String,
        destinationId: Int,
        sourceExternalIds: Collection<Int>
    ): SourceTransferReservation {
        clearExpiredLocked()
        // distinct collapses repeated ids, so [4, 4, 7] claims only two keys; any key already
        // published or claimed fails the whole call before anything is stored.
        val keys = sourceExternalIds.distinct().map { externalId -> key(transferId, destinationId, externalId) }
        keys.forEach { key ->
            check(key !in entries && key !in sourceReservations) {
                "Transfer source was already reserved or published for transferId=$transferId destinationId=$destinationId sourceExternalId=${key.sourceExternalId}"
            }
        }
        // The same token object is stored under every key, and later calls compare it by identity.
        return SourceTransferReservation().also { reservation ->
            keys.forEach { key -> sourceReservations[key] = reservation }
        }
    }

    @Synchronized
    internal fun releaseSource(
        transferId: String,
        destinationId: Int,
        sourceExternalIds: Collection<Int>,
        reservation: SourceTransferReservation
    ) {
        sourceExternalIds.distinct().forEach { externalId ->
            val key = key(transferId, destinationId, externalId)
            // The identity check lets a caller drop only the claim it holds, never one made with
            // another token.
            if (sourceReservations[key] === reservation) sourceReservations.remove(key)
        }
    }

    @Synchronized
    internal fun publishSource(
        transferId: String,
        destinationId: Int,
        snapshots: List<TransferStateSnapshot>,
        reservation: SourceTransferReservation
    ) {
        val keys = snapshots.map { snapshot -> key(transferId, destinationId, snapshot.sourceExternalId) }
        // Keys are not deduplicated first here, so repeated ids are rejected rather than merged.
        check(keys.distinct().size == snapshots.size) { "Transfer snapshots contain duplicate source external ids" }
        // Each key must still be held by this exact token and not yet published; otherwise nothing
        // is written.
        keys.forEach { key ->
            check(sourceReservations[key] === reservation && key !in entries) {
                "Transfer source reservation was unavailable for transferId=$transferId destinationId=$destinationId"
            }
        }
        val expiresAt = nowMillis() + staleEntryRetentionMillis
        keys.zip(snapshots).forEach { (key, snapshot) ->
            entries[key] = StoredTransferState(snapshot = snapshot, expiresAtMillis = expiresAt)
            // The key moves from sourceReservations into entries, turning the claim into a stored
            // snapshot.
            sourceReservations.remove(key)
        }
    }

    @Synchronized
    fun peek(transferId: String, destinationId: Int, sourceExternalId: Int): TransferStateSnapshot? {
        clearExpiredLocked()
        // Reads without removing, and returns the snapshot even while a destination reservation
        // locks it.
        return entries[key(transferId, destinationId, sourceExternalId)]?.snapshot
    }

    @Synchronized
    internal fun reserve(
        transferId: String,
        destinationId: Int,
        sourceExternalIds: Collection<Int>
    ): DestinationTransferReservation? {
        clearExpiredLocked()
        val keys = sourceExternalIds.distinct().map { externalId -> key(transferId, destinationId, externalId) }
        val storedEntries = keys.mapNotNull { key -> entries[key] }
        // All-or-nothing: with ids [3, 5] and only 3 stored, one entry is found for two keys and
        // null is returned; a key already locked by any reservation also gives null.
        if (storedEntries.size != keys.size || storedEntries.any { entry -> entry.reservation != null }) return null
        val reservation = DestinationTransferReservation(
            snapshots = keys.associate { key ->
                key.sourceExternalId to entries.getValue(key).snapshot
            }
        )
        // Each entry is copied with the token, which also shields it from expiry until commit or
        // release.
        keys.forEach { key -> entries[key] = entries.getValue(key).copy(reservation = reservation) }
        return reservation
    }

    @Synchronized
    internal fun commit(
        transferId: String,
        destinationId: Int,
        sourceExternalIds: Collection<Int>,
        reservation: DestinationTransferReservation
    ): Boolean {
        clearExpiredLocked()
        val keys = sourceExternalIds.distinct().map { externalId -> key(transferId, destinationId, externalId) }
        // Removes nothing if any key is missing or held by a different token.
        val allMatch = keys.all { key -> entries[key]?.reservation === reservation }
        if (!allMatch) return false
        keys.forEach(entries::remove)
        return true
    }

    @Synchronized
    internal fun release(
        transferId: String,
        destinationId: Int,
        sourceExternalIds: Collection<Int>,
        reservation: DestinationTransferReservation
    ) {
        sourceExternalIds.distinct().forEach { externalId ->
            val key = key(transferId, destinationId, externalId)
            val entry = entries[key]
            if (entry != null && entry.reservation === reservation) {
                // Unlocking restarts the retention window from now, so a released entry gets a
                // full window again before it can expire.
                entries[key] = entry.copy(
                    expiresAtMillis = nowMillis() + staleEntryRetentionMillis,
                    reservation = null
                )
            }
        }
    }

    @Synchronized
    fun consume(transferId: String, destinationId: Int, sourceExternalId: Int): TransferStateSnapshot? {
        clearExpiredLocked()
        val key = key(transferId, destinationId, sourceExternalId)
        // A locked entry is left in place and reported as absent rather than taken from its
        // reservation.
        if (entries[key]?.reservation != null) return null
        return entries.remove(key)?.snapshot
    }

    @Synchronized
    fun clearExpired(): Int = clearExpiredLocked()

    private fun clearExpiredLocked(): Int {
        val now = nowMillis()
        // Only unlocked entries expire, and one whose expiresAtMillis equals now already counts as
        // expired.
        val expiredKeys = entries
            .filterValues { entry -> entry.reservation == null && entry.expiresAtMillis <= now }
            .keys
            .toList()
        expiredKeys.forEach(entries::remove)
        return expiredKeys.size
    }

    private fun key(transferId: String, destinationId: Int, sourceExternalId: Int): TransferStateKey {
        return TransferStateKey(
            transferId = transferId,
            destinationId = destinationId,
            sourceExternalId = sourceExternalId
        )
    }

    private companion object {
        /**
         * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
         */
        const val DEFAULT_STALE_ENTRY_RETENTION_MILLIS = 5 * 60 * 1000L
    }
}
