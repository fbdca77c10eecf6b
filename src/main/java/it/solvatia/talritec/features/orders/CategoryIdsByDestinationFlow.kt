/*
 * A cold adapter over an untyped list flow: each collect subscribes upstream again and turns every
 * list into sets of category IDs per destination.
 */
package it.solvatia.talritec.features.orders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryIdsByDestinationFlow(
    private val upstream: Flow<List<Any?>>,
) : Flow<Map<Int, Set<Int>>> {
    override suspend fun collect(collector: FlowCollector<Map<Int, Set<Int>>>) {
        upstream.collect(CategoryIdsByDestinationFlowCollector(collector))
    }
}
