/*
 * A phone number with its kind (GENERIC by default) and a primary flag.
 */
package it.solvatia.talritec.core.ui.models

data class FulfillmentPhone(
    val number: String,
    val type: FulfillmentPhoneType = FulfillmentPhoneType.GENERIC,
    val isPrimary: Boolean = false
)
