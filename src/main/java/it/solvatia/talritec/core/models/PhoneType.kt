package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

/**
 * Phone type indicator.
 */
@Serializable
enum class PhoneType {
    /**
     * Serialized by constant name, so renaming an entry breaks existing data.
     */
    MOBILE,            // Mobile/cellular phone
    LANDLINE,          // Landline phone
    GENERIC,           // Generic type
}
