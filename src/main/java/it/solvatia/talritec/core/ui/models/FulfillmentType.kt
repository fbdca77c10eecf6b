/*
 * The four fulfillment modes: eat-in, take-away, delivery and self-ordering.
 */
package it.solvatia.talritec.core.ui.models

enum class FulfillmentType {
    EAT_IN,
    TAKE_AWAY,
    DELIVERY,
    SELF_ORDERING
}
