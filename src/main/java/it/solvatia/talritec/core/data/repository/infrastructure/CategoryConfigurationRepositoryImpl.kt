package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository
import it.solvatia.talritec.core.database.dao.CategoryConfigurationDao
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.database.models.toEntity
import it.solvatia.talritec.core.models.CategoryConfiguration
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Repository Implementation for [CategoryConfiguration]
 */
class CategoryConfigurationRepositoryImpl @Inject constructor(
    private val categoryConfigurationDao: CategoryConfigurationDao,
) : CategoryConfigurationRepository {

    override suspend fun insert(entity: CategoryConfiguration) {
        categoryConfigurationDao.insert(entity.toEntity())
    }

    override suspend fun delete(entity: CategoryConfiguration) {
        categoryConfigurationDao.delete(entity.toEntity())
    }

    override suspend fun update(entity: CategoryConfiguration) {
        categoryConfigurationDao.update(entity.toEntity())
    }

    /**
     * A null from the DAO is passed through as null rather than converted.
     */
    override suspend fun getById(id: Int): CategoryConfiguration? =
        categoryConfigurationDao.getById(id = id)?.toDomain()

    override suspend fun insertAll(entities: List<CategoryConfiguration>) {
        // The whole list is converted before the single DAO insertAll call.
        categoryConfigurationDao.insertAll(categoryConfigurations = entities.map { it.toEntity() })
    }

    override suspend fun getByCategoryId(categoryId: Int): CategoryConfiguration? =
        categoryConfigurationDao.getByCategoryId(categoryId = categoryId)?.toDomain()

    /**
     * Returns a wrapper at once; the mapping runs only while a caller collects the result.
     */
    override fun getAllObservable(): Flow<List<CategoryConfiguration>> =
        CategoryConfigurationMappedFlow(categoryConfigurationDao.getAllObservable())

    override suspend fun getByCategoryIdAndDestinationId(categoryId: Int, destinationId: Int): CategoryConfiguration? =
        categoryConfigurationDao.getByCategoryIdAndDestinationId(categoryId, destinationId)?.toDomain()

    override suspend fun deleteAll() {
        categoryConfigurationDao.deleteAll()
    }
}
