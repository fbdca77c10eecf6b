/*
 * Pairs a reference id with a session unique id for a completion.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder

internal data class CompletionScope(
    val referenceId: Int,
    val sessionUniqueId: String
)
