package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

/**
 * Only orderId is required; other fields fall back to defaults when absent.
 */
@Serializable
data class OrderPickUp(
    val orderId: Int,
    val description: String = "",
    val details: OrderPickDetails = OrderPickDetails(),
    val target: OrderTarget = OrderTarget.UNSPECIFIED
)
