/*
 * Keeps one reduced summary per logical order key in memory and publishes them as a sorted list
 * through a StateFlow. replaceGroup reduces a group of orders, then inserts, overwrites or removes
 * that key's summary and republishes the sorted list. One mutex guards every call, so the map and
 * the list always change together.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.logical

import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderKey
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderSummary
import it.solvatia.talritec.core.usecase.policy.LogicalOrderReducer
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class InMemoryLogicalOrderStore @Inject constructor() : LogicalOrderStore {

    private val mutex = Mutex()
    /**
     * Source of truth: summaryList is rebuilt from this map on each write.
     */
    private val summariesByKey = MutableStateFlow<Map<LogicalOrderKey, LogicalOrderSummary>>(emptyMap())
    private val summaryList = MutableStateFlow<List<LogicalOrderSummary>>(emptyList())

    override val summaries: StateFlow<List<LogicalOrderSummary>> = summaryList.asStateFlow()

    override suspend fun replaceGroup(
        key: LogicalOrderKey,
        orders: List<OrderWithLines>,
    ): LogicalOrderSummary? {
        mutex.withLock {
            val summary = reduceGroup(key, orders)
            // A null summary means the group was empty, so the key is dropped; otherwise the new
            // summary replaces any old one.
            val updatedMap = if (summary == null) {
                summariesByKey.value - key
            } else {
                summariesByKey.value + (key to summary)
            }
            summariesByKey.value = updatedMap.toMap()
            summaryList.value = orderedSummaries(updatedMap)
            return summary
        }
    }

    override suspend fun snapshot(key: LogicalOrderKey): LogicalOrderSummary? {
        mutex.withLock {
            return summariesByKey.value[key]
        }
    }

    override suspend fun snapshotAll(): List<LogicalOrderSummary> {
        mutex.withLock {
            return orderedSummaries(summariesByKey.value)
        }
    }

    private fun reduceGroup(
        key: LogicalOrderKey,
        orders: List<OrderWithLines>,
    ): LogicalOrderSummary? {
        // An empty group yields null, which makes replaceGroup remove the key.
        if (orders.isEmpty()) return null

        val reducedSummary = LogicalOrderReducer.reduceGroup(orders)
        // Throws IllegalArgumentException if the reducer returns null or another key's summary;
        // this runs before any state change, so the store stays untouched.
        require(reducedSummary?.key == key) {
            "replaceGroup key must match the reduced logical order key"
        }
        return reducedSummary
    }

    /**
     * Sorts by sessionUniqueId, then referenceId: (1,"B") comes after (1,"A") and before (2,"A").
     */
    private fun orderedSummaries(
        summariesByKey: Map<LogicalOrderKey, LogicalOrderSummary>,
    ): List<LogicalOrderSummary> =
        summariesByKey.values.sortedWith(compareBy(LogicalOrderSummary::sessionUniqueId, LogicalOrderSummary::referenceId))
}
