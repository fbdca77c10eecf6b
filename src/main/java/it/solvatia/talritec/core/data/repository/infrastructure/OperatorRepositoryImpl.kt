/*
 * Keeps the operator list in the Room database, converting between stored entities and domain
 * operators, and replaceSnapshot swaps the whole stored set at once.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import androidx.room.withTransaction
import it.solvatia.talritec.core.data.repository.DuplicateOperatorIdException
import it.solvatia.talritec.core.data.repository.OperatorRepository
import it.solvatia.talritec.core.database.AppDatabase
import it.solvatia.talritec.core.database.dao.OperatorDao
import it.solvatia.talritec.core.database.models.OperatorEntity
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.database.models.toEntity
import it.solvatia.talritec.core.models.operatorrouting.Operator
import it.solvatia.talritec.core.models.operatorrouting.OperatorId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OperatorRepositoryImpl @Inject constructor(
    private val operatorDao: OperatorDao,
    private val db: AppDatabase
) : OperatorRepository {

    override suspend fun getAll(): List<Operator> = operatorDao.getAll().map(OperatorEntity::toDomain)

    override fun observeAll(): Flow<List<Operator>> =
        operatorDao.observeAll().map { entities -> entities.map(OperatorEntity::toDomain) }

    override suspend fun getById(id: OperatorId): Operator? = operatorDao.getById(id.value)?.toDomain()

    override suspend fun replaceSnapshot(operators: List<Operator>) {
        // Duplicates are judged by operatorId alone: three operators where two share an id give 2
        // distinct against size 3 and throw before anything is written.
        if (operators.distinctBy { it.operatorId }.size != operators.size) {
            throw DuplicateOperatorIdException()
        }
        // Converting outside the transaction means a failing conversion leaves the stored snapshot
        // untouched.
        val entities = operators.map { it.toEntity() }
        // The old snapshot is cleared and the new one written atomically.
        db.withTransaction {
            // Deleting first drops operators missing from the new list; an empty list leaves the
            // table empty.
            operatorDao.deleteAll()
            operatorDao.upsertAll(entities)
        }
    }
}
