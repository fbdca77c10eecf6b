/*
 * Kotlinx-serializable record pairing a destination id and description with its physical order
 * ids, a status and progress.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

@Serializable
data class LogicalOrderPartSummary(
    val destinationId: Int,
    val destinationDescription: String,
    val physicalOrderIds: List<Int>,
    val status: LogicalOrderPartStatus,
    val progress: LogicalOrderProgress
)
