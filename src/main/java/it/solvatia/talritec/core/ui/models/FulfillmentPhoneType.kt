/*
 * The kinds a fulfillment phone can have; GENERIC is the default.
 */
package it.solvatia.talritec.core.ui.models

enum class FulfillmentPhoneType {
    MOBILE,
    LANDLINE,
    GENERIC
}
