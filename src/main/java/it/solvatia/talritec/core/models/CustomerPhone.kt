/*
 * Serializable phone entry where only the number is required; the other fields default to GENERIC
 * type, not primary, and no extension.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

@Serializable
data class CustomerPhone(
    val number: String,
    val type: PhoneType = PhoneType.GENERIC,
    val isPrimary: Boolean = false,
    val extension: String? = null
)
