/*
 * Holds a serializable request made of a set of target modes and a destination id.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.totals

import it.solvatia.talritec.core.models.TargetMode
import kotlinx.serialization.Serializable

/**
 * If a field is missing when decoding, it takes its default: an empty mode set or destination id
 * 0.
 */
@Serializable
data class GetTotalsRequest(
    val targetMode: Set<TargetMode> = emptySet(),
    val destinationId: Int = 0
)
