/*
 * Holds logical order summaries in memory, keyed by their key, and publishes them as a sorted list
 * through a StateFlow. Every write runs under one lock, builds a new map, stores it, then re-sorts
 * and publishes the list, so the published list always matches the map.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.logical

import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderKey
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderSummary
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class InMemoryLogicalOrderSummaryStore @Inject constructor() {
    private val lock = Any()
    /**
     * Private lookup map that each write rebuilds the published list from.
     */
    private val summariesByKey = MutableStateFlow<Map<LogicalOrderKey, LogicalOrderSummary>>(emptyMap())
    private val summaryList = MutableStateFlow<List<LogicalOrderSummary>>(emptyList())

    val summaries: StateFlow<List<LogicalOrderSummary>> = summaryList.asStateFlow()

    /**
     * A summary whose key is already present replaces the old entry.
     */
    fun upsert(summary: LogicalOrderSummary) {
        synchronized(lock) {
            val updated = summariesByKey.value + (summary.key to summary)
            summariesByKey.value = updated
            summaryList.value = updated.values.orderedSummaries()
        }
    }

    fun replaceAll(summaries: List<LogicalOrderSummary>) {
        synchronized(lock) {
            // If the input repeats a key, associateBy keeps the last summary with that key.
            val updated = summaries.associateBy { it.key }
            summariesByKey.value = updated
            summaryList.value = updated.values.orderedSummaries()
        }
    }

    fun remove(key: LogicalOrderKey) {
        synchronized(lock) {
            val updated = summariesByKey.value - key
            summariesByKey.value = updated
            summaryList.value = updated.values.orderedSummaries()
        }
    }

    /**
     * Sorted by sessionUniqueId, then by referenceId when sessions are equal; for example, session
     * ids 2 and 1 publish as 1 then 2.
     */
    private fun Collection<LogicalOrderSummary>.orderedSummaries(): List<LogicalOrderSummary> {
        return sortedWith(compareBy<LogicalOrderSummary> { it.sessionUniqueId }.thenBy { it.referenceId })
    }
}
