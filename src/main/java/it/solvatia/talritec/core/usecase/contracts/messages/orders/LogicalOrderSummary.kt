/*
 * Serializable summary of a logical order, grouping its key, reference and session identifiers,
 * destination and physical order ids, status, and part summaries.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

@Serializable
data class LogicalOrderSummary(
    val key: LogicalOrderKey,
    val referenceId: Int,
    val sessionUniqueId: String,
    val destinationIds: List<Int>,
    val physicalOrderIds: List<Int>,
    val status: LogicalOrderPartStatus,
    val parts: List<LogicalOrderPartSummary>
)
