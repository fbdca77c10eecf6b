/*
 * Room DAO for the destinations table. Reads return each destination bundled with its category
 * configurations as DestinationWithCategoryConfigurations, and list reads are sorted by title.
 * Writes take the plain DestinationEntity.
 */
package it.solvatia.talritec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import it.solvatia.talritec.core.database.models.DestinationEntity
import it.solvatia.talritec.core.database.models.DestinationWithCategoryConfigurations
import kotlinx.coroutines.flow.Flow

@Dao
interface DestinationDao {
    /**
     * Room loads the relation with extra queries, so the transaction reads the destinations and
     * their configurations from one consistent snapshot.
     */
    @Transaction
    @Query("SELECT * FROM destinations ORDER BY title")
    suspend fun getAll(): List<DestinationWithCategoryConfigurations>

    @Transaction
    @Query("SELECT * FROM destinations ORDER BY title")
    fun getAllAsFlow(): Flow<List<DestinationWithCategoryConfigurations>>

    @Transaction
    @Query("SELECT * FROM destinations WHERE id = :id")
    suspend fun getById(id: Int): DestinationWithCategoryConfigurations?

    @Query("SELECT title FROM destinations WHERE id = :id")
    suspend fun getNameById(id: Int): String

    /**
     * On a key conflict the existing row is deleted and this one is inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(destination: DestinationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(destinations: List<DestinationEntity>)

    @Delete
    suspend fun delete(destination: DestinationEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(destination: DestinationEntity)

    @Query("DELETE FROM destinations")
    suspend fun deleteAll()
}
