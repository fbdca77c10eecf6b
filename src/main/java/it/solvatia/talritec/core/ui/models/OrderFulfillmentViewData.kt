/*
 * Groups an order's fulfillment display data. Only the mode is required; each label, number and
 * pickup token defaults to null, and phones defaults to an empty list.
 */
package it.solvatia.talritec.core.ui.models

data class OrderFulfillmentViewData(
    val type: FulfillmentType,
    val displayName: String? = null,
    val displayAddress: String? = null,
    val displayNumber: String? = null,
    val takeAwayNumber: String? = null,
    val deliveryNumber: String? = null,
    val commandNumber: String? = null,
    val pickupTokenLabel: String? = null,
    val pickupTokenValue: String? = null,
    val phones: List<FulfillmentPhone> = emptyList()
)
