/*
 * Serializable customer record; every field has a default, so keys absent when decoding become
 * null or an empty phone list.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

@Serializable
data class CustomerInfo(
    val name: String? = null,
    val phones: List<CustomerPhone> = emptyList(),
    val address: String? = null,
    val notes: String? = null
)
