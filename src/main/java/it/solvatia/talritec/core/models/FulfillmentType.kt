/*
 * Lists the four fulfillment modes, serialized by constant name.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

@Serializable
enum class FulfillmentType { EAT_IN, TAKE_AWAY, DELIVERY, SELF_ORDERING }
