/*
 * Builds a waiter-call message for an order's operator and tries to send it. The order is loaded
 * first, then the waiter-call config is read once from its stream, and only when both pass their
 * checks is a frame with a fresh id handed to the transport. Each failed check and each delivery
 * result is reported as an outcome inside a successful response. Only a thrown exception becomes a
 * RepositoryErrorUseCase.
 */
package it.solvatia.talritec.core.usecase.server.messages.waiterCall

import arrow.core.Either
import arrow.core.raise.catch
import arrow.core.raise.either
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository
import it.solvatia.talritec.core.models.addonruntime.OperatorMessageAttempt
import it.solvatia.talritec.core.models.addonruntime.OperatorMessageFrame
import it.solvatia.talritec.core.models.addonruntime.OperatorMessageId
import it.solvatia.talritec.core.models.addonruntime.OperatorMessageKind
import it.solvatia.talritec.core.models.addonruntime.OperatorMessagePayload
import it.solvatia.talritec.core.models.addonruntime.OperatorMessageTransport
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageOutcome
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageRequest
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageResponse
import kotlinx.coroutines.flow.first
import java.util.UUID
import javax.inject.Inject

class CreateWaiterCallMessageUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    private val waiterMessageConfigRepository: WaiterCallConfigRepository,
    private val operatorMessageTransport: OperatorMessageTransport
) : UseCaseBase<CreateWaiterCallMessageRequest, CreateWaiterCallMessageResponse>() {

    override suspend fun execute(
        params: CreateWaiterCallMessageRequest
    ): Either<UseCaseDomainError, CreateWaiterCallMessageResponse> = either {
        catch({
            val order = orderRepository.getById(params.orderId)
            // A blank operator id counts as missing, so an id made only of spaces gives
            // MISSING_OPERATOR_ID and no delivery is attempted.
            val operatorId = order?.operatorId
                ?.takeIf { it.value.isNotBlank() }

            when {
                // The branches are tested in order: a missing order is reported before a missing
                // operator id, and the config is not read unless both are present.
                order == null -> CreateWaiterCallMessageResponse(
                    outcome = CreateWaiterCallMessageOutcome.ORDER_NOT_FOUND
                )

                operatorId == null -> CreateWaiterCallMessageResponse(
                    outcome = CreateWaiterCallMessageOutcome.MISSING_OPERATOR_ID
                )

                else -> {
                    // Only the config's current value is taken, so changes made to it after this
                    // point do not affect this call.
                    val config = waiterMessageConfigRepository.waiterCallConfig.first()
                    when {
                        // A disabled waiter call is reported before the text is checked, so a
                        // config that is disabled and also has a blank message gives DISABLED.
                        !config.enableWaiterCall -> CreateWaiterCallMessageResponse(
                            outcome = CreateWaiterCallMessageOutcome.DISABLED
                        )

                        config.waiterCallMessage.isBlank() -> CreateWaiterCallMessageResponse(
                            outcome = CreateWaiterCallMessageOutcome.BLANK_MESSAGE
                        )

                        else -> {
                            // A random UUID gives each call its own message id, and the same id is
                            // returned in the response as messageId.
                            val messageId = OperatorMessageId(UUID.randomUUID().toString())
                            val frame = OperatorMessageFrame(
                                messageId = messageId,
                                payload = OperatorMessagePayload(
                                    kind = OperatorMessageKind.WAITER_CALL,
                                    text = config.waiterCallMessage
                                )
                            )
                            // messageId is set whenever delivery is attempted, whatever the
                            // transport reports; the earlier branches do not pass it.
                            CreateWaiterCallMessageResponse(
                                outcome = operatorMessageTransport
                                    .attemptDelivery(operatorId, frame)
                                    .toOutcome(),
                                messageId = messageId.value
                            )
                        }
                    }
                }
            }
        }) { error ->
            raise(UseCaseDomainError.RepositoryErrorUseCase(error))
        }
    }
}

/**
 * Renames ACCEPTED_LOCALLY to QUEUED and CAPABILITY_UNSUPPORTED to UNSUPPORTED_CAPABILITY, and the
 * other results keep their names. Because this when is an expression with no else branch, a new
 * attempt value without its own branch here stops the code from compiling.
 */
private fun OperatorMessageAttempt.toOutcome(): CreateWaiterCallMessageOutcome = when (this) {
    OperatorMessageAttempt.ACCEPTED_LOCALLY -> CreateWaiterCallMessageOutcome.QUEUED
    OperatorMessageAttempt.NO_ACTIVE_SESSION -> CreateWaiterCallMessageOutcome.NO_ACTIVE_SESSION
    OperatorMessageAttempt.CAPABILITY_UNSUPPORTED -> CreateWaiterCallMessageOutcome.UNSUPPORTED_CAPABILITY
    OperatorMessageAttempt.FRAME_TOO_LARGE -> CreateWaiterCallMessageOutcome.FRAME_TOO_LARGE
    OperatorMessageAttempt.OUTBOUND_BUSY -> CreateWaiterCallMessageOutcome.OUTBOUND_BUSY
    OperatorMessageAttempt.OUTBOUND_CLOSED -> CreateWaiterCallMessageOutcome.OUTBOUND_CLOSED
    OperatorMessageAttempt.TRANSPORT_UNAVAILABLE -> CreateWaiterCallMessageOutcome.TRANSPORT_UNAVAILABLE
}
