package it.solvatia.talritec.core.data.sync

import javax.inject.Inject

/**
 * Writer transazionale: [write] esegue un blocco di scritture con un
 * [VersionedWriteScope] all'interno di un'unica [SyncUnitOfWork.execute].
 */
class VersionedWriter @Inject constructor(
    private val unitOfWork: SyncUnitOfWork,
) {
    /**
     * All writes in block run inside a single execute call and share one changeId; the value block
     * returns is the result.
     */
    suspend fun <T> write(block: suspend VersionedWriteScope.() -> T): T =
        unitOfWork.execute {
            // The scope wraps the transaction's own scope, so changeId comes from this execute.
            VersionedWriteScope(this).block()
        }
}
