/*
 * Serializable request that pairs an integer resource id with a new sequence number.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

@Serializable
data class StepSequenceRequest(
    val resourceId: Int,
    val newSequence: Int
)
