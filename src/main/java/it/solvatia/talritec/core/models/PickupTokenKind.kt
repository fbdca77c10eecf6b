package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

/**
 * The kind/label of a [PickupToken].
 */
@Serializable
enum class PickupTokenKind {
    TRAY,    // tray number
    SEAT,    // seat number
    /**
     * GENERIC is the PickupToken default when no kind is given.
     */
    GENERIC, // free-form / unspecified
}
