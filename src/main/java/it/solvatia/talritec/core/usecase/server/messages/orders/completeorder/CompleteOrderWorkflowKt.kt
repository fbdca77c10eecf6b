/*
 * Builds the CompletionScope from a request's reference id and session unique id.
 */
@file:JvmName("CompleteOrderWorkflowKt")

package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder

import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderRequest

internal fun CompleteOrderRequest.completionScope(): CompletionScope =
    CompletionScope(
        referenceId = referenceId,
        sessionUniqueId = sessionUniqueId
    )
