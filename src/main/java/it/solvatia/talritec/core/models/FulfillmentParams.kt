/*
 * Pairs a required fulfillment type with optional customer, numbers, pickup-token and source
 * details.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding omit any field except type.
 */
@Serializable
data class FulfillmentParams(
    val type: FulfillmentType,
    val customer: CustomerInfo? = null,
    val numbers: FulfillmentNumbers? = null,
    val pickupToken: PickupToken? = null,
    val source: SourceInfo? = null
)
