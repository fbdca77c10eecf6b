/*
 * Room DAO for cached operators keyed by operator_id, offering a bulk write, full reads, a Flow
 * that observes the table and a full wipe.
 */
package it.solvatia.talritec.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import it.solvatia.talritec.core.database.models.OperatorEntity
import kotlinx.coroutines.flow.Flow

/**
 * DAO for locally cached operators.
 */
@Dao
interface OperatorDao {
    /**
     * Despite its name this is a REPLACE insert: a row with an existing operator_id is deleted and
     * reinserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(operators: List<OperatorEntity>)

    @Query("SELECT * FROM operators")
    suspend fun getAll(): List<OperatorEntity>

    @Query("SELECT * FROM operators")
    fun observeAll(): Flow<List<OperatorEntity>>

    @Query("SELECT * FROM operators WHERE operator_id = :operatorId")
    suspend fun getById(operatorId: String): OperatorEntity?

    @Query("DELETE FROM operators")
    suspend fun deleteAll()
}
