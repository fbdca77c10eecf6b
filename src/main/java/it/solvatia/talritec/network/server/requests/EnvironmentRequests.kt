/*
 * Defines two handlers that build an InitializeEnvironmentCommand from a NewRequestPayload through
 * handleRequest, passing the caller's respond callback straight through. Both give the command the
 * request plus the destination ids of its netConfigs, and differ only in whether price visibility
 * is cleared first.
 */
package it.solvatia.talritec.network.server.requests

import io.ktor.http.HttpStatusCode
import it.solvatia.talritec.core.orchestrator.contracts.commands.InitializeEnvironmentCommand
import it.solvatia.talritec.core.usecase.contracts.messages.environment.InitializeEnvironmentRequest
import it.solvatia.talritec.core.usecase.contracts.messages.environment.withClearedPriceVisibility
import it.solvatia.talritec.network.common.NewRequestPayload
import it.solvatia.talritec.network.common.handleRequest

// ========================================
// Environment Action Handlers
// ========================================

internal suspend fun NewRequestPayload.handleSendNetConfig(
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    // The destination ids come from the already-cleared request, one per netConfig in order with
    // duplicates kept, so an empty netConfigs gives an empty list.
    handleRequest<InitializeEnvironmentRequest, InitializeEnvironmentCommand>(
        newRequestPayload = this,
        toCommand = { params ->
            // Price visibility is always cleared for requests on this endpoint
            val request = params.withClearedPriceVisibility()
            InitializeEnvironmentCommand(request, request.netConfigs.map { it.destinationId })
        },
        respond = respond
    )
}

/**
 * Same mapping as handleSendNetConfig, but without clearing price visibility.
 */
internal suspend fun NewRequestPayload.handleSendNetConfigV2(
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    // The params reach the command unchanged, so any price visibility they carry is kept.
    handleRequest<InitializeEnvironmentRequest, InitializeEnvironmentCommand>(
        newRequestPayload = this,
        toCommand = { params -> InitializeEnvironmentCommand(params, params.netConfigs.map { it.destinationId }) },
        respond = respond
    )
}
