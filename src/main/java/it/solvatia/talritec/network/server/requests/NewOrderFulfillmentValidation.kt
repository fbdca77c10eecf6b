/*
 * Checks an order's fulfillment data and logs warnings instead of rejecting the order: a missing
 * type-specific number, a blank pickup token value, or blank phone numbers. Only one case changes
 * the data. When more than one customer phone is marked primary, it returns a copy in which only
 * the first primary phone keeps the flag. In every other case, including an order with no
 * fulfillment, it returns the same instance unchanged.
 */
package it.solvatia.talritec.network.server.requests

import it.solvatia.talritec.core.models.FulfillmentType
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import org.slf4j.LoggerFactory

/**
 * One logger named by a fixed string, shared by every check below.
 */
private val logger = LoggerFactory.getLogger("NewOrderRequest")

fun NewOrderRequest.withValidatedFulfillment(): NewOrderRequest {
    // Orders without fulfillment skip every check.
    val fulfillment = this.fulfillment ?: return this
    val orderId = order.id

    // 1) Type-specific required numbers
    when (fulfillment.type) {
        // Example: TAKE_AWAY with null numbers or a blank takeAway only logs a warning, and the
        // request is not altered.
        FulfillmentType.TAKE_AWAY -> {
            val ts = fulfillment.numbers?.takeAway
            if (ts.isNullOrBlank()) {
                logger.warn("orderId=$orderId missing fulfillment.numbers.takeAway for TAKE_AWAY")
            }
        }
        FulfillmentType.DELIVERY -> {
            val ds = fulfillment.numbers?.delivery
            if (ds.isNullOrBlank()) {
                logger.warn("orderId=$orderId missing fulfillment.numbers.delivery for DELIVERY")
            }
        }
        // These two types need no number, so nothing is checked for them.
        FulfillmentType.EAT_IN -> Unit
        FulfillmentType.SELF_ORDERING -> Unit
    }

    // 2) Validate PickupToken (soft)
    fulfillment.pickupToken?.let { pt ->
        if (pt.value.isNullOrBlank()) {
            logger.warn("orderId=$orderId pickupToken value is blank")
        }
    }

    // 3) Phones: at most one primary, no blank numbers
    val phones = fulfillment.customer?.phones ?: emptyList()
    if (phones.isNotEmpty()) {
        var primaryCount = 0
        // Records the first index flagged primary, which decides the phone that keeps the flag.
        var firstPrimaryIndex: Int? = null

        phones.forEachIndexed { idx, p ->
            if (p.number.isBlank()) {
                logger.warn("orderId=$orderId customer phone at index $idx has blank number")
            }
            if (p.isPrimary) {
                primaryCount++
                if (firstPrimaryIndex == null) firstPrimaryIndex = idx
            }
        }

        // Example: primary flags [true, false, true] give primaryCount 2 and firstPrimaryIndex 0,
        // so the phone at index 2 is cleared, giving [true, false, false].
        if (primaryCount > 1) {
            logger.warn("orderId=$orderId multiple primary phones; keeping first")
            // sanitize: keep only the first as primary
            val fixed = phones.mapIndexed { i, p ->
                if (i != firstPrimaryIndex && p.isPrimary) p.copy(isPrimary = false) else p
            }

            // The copy replaces only the customer's phones list and keeps all other fulfillment
            // fields.
            val newFulfillment = fulfillment.copy(
                customer = fulfillment.customer?.copy(phones = fixed)
            )
            // Phones with blank numbers are only logged, so they stay in the returned copy.
            return this.copy(fulfillment = newFulfillment)
        }
    }

    // Nothing changed
    return this
}
