/*
 * Serializable record pairing a session uuid with a resource id, both defaulted.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

@Serializable
data class OrderSession(
    val uuid: String = "no-uuid-yet",
    val resourceId: Int = 0
)
