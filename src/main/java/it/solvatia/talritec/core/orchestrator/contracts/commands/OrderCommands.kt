/*
 * Defines the order commands, each pairing a use-case request as params with the destination ids
 * it targets. Every class marked @Serializable is encoded under a fixed SerialName, so it can be
 * decoded polymorphically. The commands differ in how they carry idempotency. CompleteOrderCommand
 * and RecoverCompletedOrderCommand take an explicit key from the caller. EditLineCommand builds
 * its key from request fields. NewOrderCommand and EditOrderLineSequenceCommand carry no key.
 */
package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResult
import it.solvatia.talritec.core.orchestrator.contracts.DerivedIdempotentCommand
import it.solvatia.talritec.core.orchestrator.contracts.IdempotentParameterizedCommand
import it.solvatia.talritec.core.orchestrator.contracts.ParameterizedCommand
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderResponse
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditOrderLineSequenceRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.RecoverCompletedOrderRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stands in for a null expectedStatus in idempotentParts.
 */
private const val MISSING_EXPECTED_STATUS = "MISSING-INFORMATION"

/**
 * Has no idempotency key or type property, unlike the idempotent commands below.
 */
@Serializable
@SerialName("NewOrderCommand")
data class NewOrderCommand(
    override val params: NewOrderRequest,
    override val destinationIds: List<Int>
) : ParameterizedCommand<NewOrderRequest>

@Serializable
@SerialName("EditOrderLineSequenceCommand")
data class EditOrderLineSequenceCommand(
    override val params: EditOrderLineSequenceRequest,
    override val destinationIds: List<Int>
) : ParameterizedCommand<EditOrderLineSequenceRequest>

/**
 * The key is derived from the line, the expected status and the caller's operation id, so a
 * resent command is deduplicated while a new tap on the same line is not.
 */
@Serializable
@SerialName("EditLineCommand")
data class EditLineCommand(
    override val params: EditLineRequest,
    override val destinationIds: List<Int>,
    override val type: String = "EditLineCommand"
) : ParameterizedCommand<EditLineRequest>, DerivedIdempotentCommand {
    /**
     * Nulls are mapped to values because the list is List<Any>. A null expectedStatus becomes the
     * constant, and a null operationId becomes an empty string. The order of the entries matters
     * to any key built from this list.
     */
    override val idempotentParts: List<Any>
        get() = listOf(
            params.orderId,
            params.orderLineId,
            params.externalId,
            params.sessionUniqueId,
            params.creationDateTime,
            params.senderId,
            params.expectedStatus ?: MISSING_EXPECTED_STATUS,
            params.operationId.orEmpty()
        )
}

/**
 * The idempotency key is supplied by the caller rather than derived. The type default matches the
 * SerialName.
 */
@Serializable
@SerialName("CompleteOrderCommand")
data class CompleteOrderCommand(
    override val params: CompleteOrderRequest,
    override val destinationIds: List<Int>,
    override val idempotencyKey: String,
    override val type: String = "CompleteOrderCommand"
) : IdempotentParameterizedCommand<CompleteOrderRequest>

/**
 * Answered directly with the completion result; it never crosses the wire itself.
 */
data class AwaitCompleteOrderCommand(
    override val params: CompleteOrderRequest,
    override val destinationIds: List<Int>
) : ParameterizedCommand<CompleteOrderRequest>, CommandWithResult<CompleteOrderResponse>

/**
 * Like CompleteOrderCommand, this command requires the caller to provide its idempotency key.
 */
@Serializable
@SerialName("RecoverCompletedOrderCommand")
data class RecoverCompletedOrderCommand(
    override val params: RecoverCompletedOrderRequest,
    override val destinationIds: List<Int>,
    override val idempotencyKey: String,
    override val type: String = "RecoverCompletedOrderCommand"
) : IdempotentParameterizedCommand<RecoverCompletedOrderRequest>
