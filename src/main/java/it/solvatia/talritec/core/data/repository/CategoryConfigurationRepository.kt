/*
 * Contract for category configurations, extending the Int-keyed Repository with lookups by
 * category or by category plus destination, bulk deletion and an observable Flow of every
 * configuration.
 */
package it.solvatia.talritec.core.data.repository

import it.solvatia.talritec.core.common.Repository
import it.solvatia.talritec.core.models.CategoryConfiguration
import kotlinx.coroutines.flow.Flow

interface CategoryConfigurationRepository : Repository<CategoryConfiguration, Int> {
    suspend fun getByCategoryId(categoryId: Int): CategoryConfiguration?
    suspend fun getByCategoryIdAndDestinationId(categoryId: Int, destinationId: Int): CategoryConfiguration?
    suspend fun deleteAll()

    fun getAllObservable(): Flow<List<CategoryConfiguration>>
}
