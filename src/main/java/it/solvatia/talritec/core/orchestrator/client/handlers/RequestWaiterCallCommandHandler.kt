/*
 * Sends a waiter-call command and waits for the matching result event, turning a timeout or
 * failure into a server-unavailable response. The handler subscribes to every destination, starts
 * listening on the shared event flow, then sends the command. The first result event with the same
 * request id supplies the response, and the listener is cancelled either way.
 */
package it.solvatia.talritec.core.orchestrator.client.handlers

import arrow.core.Either
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResultHandler
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.Sender
import it.solvatia.talritec.core.orchestrator.contracts.commands.RequestWaiterCallCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.WaiterCallResultDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.infrastructure.EventFlowAdapter
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageOutcome
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageResponse
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withTimeoutOrNull

class RequestWaiterCallCommandHandler(
    private val sender: Sender<SendableCommand>,
    private val events: EventFlowAdapter
) : CommandWithResultHandler<RequestWaiterCallCommand, CreateWaiterCallMessageResponse> {
    override suspend fun handle(command: RequestWaiterCallCommand): Either<DomainError, CreateWaiterCallMessageResponse> {
        // Subscriptions are made before sending so that replies from these destinations can reach
        // the event flow.
        command.destinationIds.forEach { events.ensureSubscribed(it.toInt()) }

        // Any failure other than cancellation is reported as an unavailable server
        val response = try {
            withTimeoutOrNull(RESPONSE_TIMEOUT_MS) {
                coroutineScope {
                    // UNDISPATCHED runs the collector up to its first suspension right away, so it
                    // is already collecting when the command is sent below.
                    val responseDeferred = async(start = CoroutineStart.UNDISPATCHED) {
                        events.events
                            .mapNotNull { it.getOrNull() }
                            .filterIsInstance<WaiterCallResultDomainEvent>()
                            .first { it.requestId == command.requestId }
                            .response
                    }
                    try {
                        sender.send(command)
                        responseDeferred.await()
                    } finally {
                        // Cancelling here stops the listener if send throws, since coroutineScope
                        // would otherwise wait for it forever.
                        responseDeferred.cancel()
                    }
                }
            }
        } catch (e: CancellationException) {
            // Caller cancellation must propagate, while withTimeoutOrNull turns its own timeout
            // into null.
            throw e
        } catch (e: Exception) {
            null
        }

        // Never returns Left; a null response from a timeout or error becomes SERVER_UNAVAILABLE.
        return Either.Right(
            response ?: CreateWaiterCallMessageResponse(CreateWaiterCallMessageOutcome.SERVER_UNAVAILABLE)
        )
    }

    private companion object {
        /**
         * Three seconds covers both sending and waiting for the reply.
         */
        const val RESPONSE_TIMEOUT_MS = 3_000L
    }
}
