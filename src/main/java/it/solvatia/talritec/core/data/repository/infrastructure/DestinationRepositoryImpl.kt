/*
 * Adapts the Destination DAO to the domain repository by turning each Destination into its
 * database entity before writes and each entity back into a Destination after reads, including
 * each list the observed stream emits.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.data.repository.DestinationRepository
import it.solvatia.talritec.core.database.dao.DestinationDao
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.database.models.toEntity
import it.solvatia.talritec.core.models.Destination

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DestinationRepositoryImpl @Inject constructor(
    private val destinationDao: DestinationDao
) : DestinationRepository {

    override suspend fun insert(entity: Destination) {
        destinationDao.insert(entity.toEntity())
    }

    override suspend fun delete(entity: Destination) {
        destinationDao.delete(entity.toEntity())
    }

    override suspend fun update(entity: Destination) {
        destinationDao.update(entity.toEntity())
    }

    override suspend fun getById(id: Int): Destination? {
        return destinationDao.getById(id)?.toDomain()
    }

    override suspend fun insertAll(entities: List<Destination>) {
        // The whole list is converted first, then passed to the DAO in one call.
        return destinationDao.insertAll(entities.map { it.toEntity() })
    }

    override suspend fun getAll(): List<Destination> {
        return destinationDao.getAll().map { it.toDomain() }
    }

    override fun getAllAsFlow(): Flow<List<Destination>> {
        // Flow.map is lazy: each list the DAO emits is converted only while a collector is active.
        return destinationDao.getAllAsFlow().map { destinations ->
            destinations.map { it.toDomain() }
        }
    }

    override suspend fun deleteAll() {
        destinationDao.deleteAll()
    }

    override suspend fun getNameById(id: Int): String {
        // The DAO's String is returned as is, with no domain conversion.
        return destinationDao.getNameById(id)
    }
}
