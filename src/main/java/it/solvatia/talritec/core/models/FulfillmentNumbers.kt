/*
 * Serializable holder of three optional strings; any field missing from the input deserializes as
 * null.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

@Serializable
data class FulfillmentNumbers(val takeAway: String? = null, val delivery: String? = null, val command: String? = null)
