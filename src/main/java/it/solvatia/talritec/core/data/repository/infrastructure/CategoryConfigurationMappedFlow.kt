/*
 * Turns a Flow of entity lists into a Flow of domain lists; each collect wraps the downstream
 * collector in a mapping collector and collects upstream through it.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.CategoryConfigurationEntity
import it.solvatia.talritec.core.models.CategoryConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] mapping each list of [CategoryConfigurationEntity] from [upstream]
 * to a list of [CategoryConfiguration]
 * */
class CategoryConfigurationMappedFlow(
    private val upstream: Flow<List<CategoryConfigurationEntity>>,
) : Flow<List<CategoryConfiguration>> {
    override suspend fun collect(collector: FlowCollector<List<CategoryConfiguration>>) {
        // Built per collect call, so separate collectors never share a wrapper.
        val cMappingCollector = CategoryConfigurationMappingCollector(collector)
        upstream.collect(cMappingCollector)
    }
}
