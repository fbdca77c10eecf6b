package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

/**
 * Pickup/collection token: a typed label plus a free-form value.
 */
@Serializable
data class PickupToken(
    val kind: PickupTokenKind = PickupTokenKind.GENERIC,
    val value: String? = null,
)
