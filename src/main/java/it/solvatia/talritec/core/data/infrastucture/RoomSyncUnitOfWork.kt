/*
 * Wraps sync work in a Room database transaction and hands it a change id one above the stored
 * maximum.
 */
package it.solvatia.talritec.core.data.infrastucture

import androidx.room.withTransaction

import it.solvatia.talritec.core.data.sync.SyncUnitOfWork
import it.solvatia.talritec.core.data.sync.SyncUnitOfWorkScope
import it.solvatia.talritec.core.database.AppDatabase
import it.solvatia.talritec.core.database.dao.ChangeIdDao

import jakarta.inject.Inject

class RoomSyncUnitOfWork @Inject constructor(
    private val db: AppDatabase,
    private val changeIdDao: ChangeIdDao
) : SyncUnitOfWork {

    // Runs the block in one transaction with the next change id after the current global maximum.
    override suspend fun <R> execute(block: suspend (SyncUnitOfWorkScope) -> R): R =
        db.withTransaction {
            val maxChangeId = changeIdDao.getGlobalMaxChangeId()
            // The read and the increment run inside the same transaction, so a stored maximum of
            // 41 gives the block 42. If the block throws, withTransaction rolls back everything it
            // wrote.
            val allocatedChangeId = 1L + maxChangeId
            block(ChangeIdScope(allocatedChangeId))
        }
}
