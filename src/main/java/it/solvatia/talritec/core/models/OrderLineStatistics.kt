/*
 * Serializable record of an order line's ids, its description, and its creation, production and
 * completion times, with the times held as strings.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

@Serializable
data class OrderLineStatistics(
    private val orderLineId: Int,
    private val productId: Int,
    private val orderLineDescription: String,
    private val creationDateTime: String,
    private val productionDateTime: String,
    private val completionDateTime: String
)
