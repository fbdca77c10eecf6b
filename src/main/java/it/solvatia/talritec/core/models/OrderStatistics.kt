/*
 * Serializable pairing of an order with per-line statistics, read and written under the JSON key
 * orderLineStatistics.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderStatistics(
    val order: Order,
    @SerialName("orderLineStatistics")
    val lines: List<OrderLineStatistics>
)
