/*
 * Implements PlainMessageRepository by delegating to PlainMessageDao. Domain messages are
 * converted to entities on the way in, and entities back to domain messages on the way out.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.data.repository.PlainMessageRepository
import it.solvatia.talritec.core.database.dao.PlainMessageDao
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.database.models.toEntity
import it.solvatia.talritec.core.models.PlainMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlainMessageRepositoryImpl @Inject constructor(
    private val plainMessageDao: PlainMessageDao
): PlainMessageRepository {

    /**
     * Returns null when the DAO finds no message for the id.
     */
    override suspend fun getById(id: Int): PlainMessage? {
        return plainMessageDao.getById(id)?.toDomain()
    }

    override suspend fun insert(entity: PlainMessage) {
        plainMessageDao.insert(entity.toEntity())
    }

    override suspend fun delete(entity: PlainMessage) {
        plainMessageDao.delete(entity.toEntity())
    }

    override suspend fun update(entity: PlainMessage) {
        plainMessageDao.update(entity.toEntity())
    }

    /**
     * Inserts messages one at a time, in list order. If an insert throws, the loop stops and later
     * messages are not inserted.
     */
    override suspend fun insertAll(entities: List<PlainMessage>) {
        entities.forEach { insert(it) }
    }

    /**
     * Each list the DAO emits is mapped element by element into domain messages.
     */
    override fun getObservableMessages(): Flow<List<PlainMessage>> =
        plainMessageDao.getObservableMessages().map { list -> list.map { it.toDomain() } }
}
