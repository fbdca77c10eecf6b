/*
 * Bundles a node's completion role with its local destination and sender ids.
 */
package it.solvatia.talritec.core.usecase.policy

data class CompletionEnvironment(
    val role: CompletionNodeRole,
    val localDestinationId: Int,
    val senderId: Int
)
