/*
 * Kotlinx-serializable count of closed productive lines against the total.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

@Serializable
data class LogicalOrderProgress(
    val closedProductiveLines: Int,
    val totalProductiveLines: Int
)
