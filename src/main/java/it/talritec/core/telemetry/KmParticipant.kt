/*
 * Serializable participant record: an id, a ParticipantType role and an optional name.
 */
package it.talritec.core.telemetry

import kotlinx.serialization.Serializable

@Serializable
data class KmParticipant(
    val id: String,
    val type: ParticipantType,
    val name: String? = null,
)
