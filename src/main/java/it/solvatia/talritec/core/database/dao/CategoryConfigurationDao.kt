/*
 * Room DAO over the categoryConfigurations table, with suspend methods for one-shot reads and
 * writes and one Flow-returning method for observation. Rows are looked up by row id, by
 * category_id, or by category_id paired with destination_id. Writes insert, replace, update,
 * upsert or delete single rows, or clear the whole table.
 */
package it.solvatia.talritec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import it.solvatia.talritec.core.database.models.CategoryConfigurationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryConfigurationDao {
    @Query("SELECT * FROM categoryConfigurations")
    suspend fun getAll(): List<CategoryConfigurationEntity>

    /**
     * Room re-runs this query and emits a new list each time the categoryConfigurations table
     * changes.
     */
    @Query("SELECT * FROM categoryConfigurations")
    fun getAllObservable(): Flow<List<CategoryConfigurationEntity>>

    /**
     * Returns null when no row matches; if several rows share the category_id, Room maps only the
     * first row returned.
     */
    @Query("SELECT * FROM categoryConfigurations WHERE category_id = :categoryId")
    suspend fun getByCategoryId(categoryId: Int): CategoryConfigurationEntity?

    @Query("SELECT * FROM categoryConfigurations WHERE id = :id")
    suspend fun getById(id: Int): CategoryConfigurationEntity?

    @Query("SELECT * FROM categoryConfigurations WHERE category_id = :categoryId AND destination_id = :destinationId")
    suspend fun getByCategoryIdAndDestinationId(categoryId: Int, destinationId: Int): CategoryConfigurationEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(categoryConfiguration: CategoryConfigurationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(categoryConfigurations: List<CategoryConfigurationEntity>)

    @Delete
    suspend fun delete(categoryConfiguration: CategoryConfigurationEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(categoryConfiguration: CategoryConfigurationEntity)

    @Upsert
    suspend fun upsert(categoryConfiguration: CategoryConfigurationEntity)

    @Query("DELETE FROM categoryConfigurations")
    suspend fun deleteAll()
}
