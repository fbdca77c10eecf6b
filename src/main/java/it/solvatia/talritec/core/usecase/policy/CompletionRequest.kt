package it.solvatia.talritec.core.usecase.policy

/**
 * Immutable request for the decision engine.
 */
data class CompletionRequest(
    val autoCompleteOrders: Boolean,
    val localDestinationId: Int,
    val senderId: Int
)
