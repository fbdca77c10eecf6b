package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.CategoryConfigurationEntity
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.models.CategoryConfiguration
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] performing a simple [CategoryConfiguration] mapping
 * from entity to domainModel
 * */
class CategoryConfigurationMappingCollector(
    private val downstream: FlowCollector<List<CategoryConfiguration>>,
) : FlowCollector<List<CategoryConfigurationEntity>> {
    /**
     * An empty list is forwarded as an empty list, and element order is unchanged.
     */
    override suspend fun emit(value: List<CategoryConfigurationEntity>) =
        downstream.emit(value.map { it.toDomain() })
}
