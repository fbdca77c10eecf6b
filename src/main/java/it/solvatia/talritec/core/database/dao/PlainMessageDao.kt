package it.solvatia.talritec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import it.solvatia.talritec.core.database.models.PlainMessageEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object (DAO) for the `plain_messages` table in the Room database.
 *
 * This interface provides methods for performing CRUD operations (Create, Read, Update, Delete)
 * on plain messages within the application's database. It leverages Room's annotation-based
 * query generation to simplify database interaction.
 */
@Dao
interface PlainMessageDao {
    /**
     * Newest messages come first.
     */
    @Query("SELECT * FROM plain_messages ORDER BY created_at DESC")
    fun getObservableMessages(): Flow<List<PlainMessageEntity>>

    /**
     * Unordered; use the observable query when display order matters.
     */
    @Query("SELECT * FROM plain_messages")
    suspend fun getAll(): List<PlainMessageEntity>

    /**
     * Returns null when the id is absent.
     */
    @Query("SELECT * FROM plain_messages WHERE id = :id")
    suspend fun getById(id: Int): PlainMessageEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(plainMessage: PlainMessageEntity)

    /**
     * Matches on primary key only; other fields of the passed entity are ignored.
     */
    @Delete
    suspend fun delete(plainMessage: PlainMessageEntity)

    /**
     * REPLACE on update overwrites any row that clashes on a unique column.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(plainMessage: PlainMessageEntity)

    /**
     * Upsert updates in place on a primary-key conflict instead of deleting the row.
     */
    @Upsert
    suspend fun upsert(plainMessage: PlainMessageEntity)
}
