/*
 * Turns each upstream list into one map from destination ID to a set of category IDs, emitted to
 * the wrapped collector. Only CategoryConfiguration elements with isPriceVisible true and a
 * non-null destinationId are kept. Other elements are dropped silently. Example: (dest 1, cat 5),
 * (dest 1, cat 7), a second (dest 1, cat 7), (dest 2, price hidden) and a string give {1: {5, 7}}.
 * An empty list emits an empty map.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.CategoryConfiguration
import kotlinx.coroutines.flow.FlowCollector

class CategoryIdsByDestinationFlowCollector(
    private val collector: FlowCollector<Map<Int, Set<Int>>>,
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        collector.emit(
            value
                .asSequence()
                .filter { category -> category.isPriceVisibleCategory() }
                .mapNotNull { category -> category.toDestinationCategoryPair() }
                .groupBy(
                    keySelector = { destinationCategoryPair -> destinationCategoryPair.first },
                    valueTransform = { destinationCategoryPair -> destinationCategoryPair.second },
                ).mapValues { (_, categoryIds) -> categoryIds.toSet() },
        )
    }
}

private fun Any?.isPriceVisibleCategory(): Boolean = (this as? CategoryConfiguration)?.isPriceVisible == true

private fun Any?.toDestinationCategoryPair(): Pair<Int, Int>? =
    (this as? CategoryConfiguration)?.let { category -> category.destinationId?.let { it to category.categoryId } }
