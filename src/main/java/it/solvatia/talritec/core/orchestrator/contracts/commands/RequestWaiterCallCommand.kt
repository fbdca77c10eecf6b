/*
 * Defines a serializable command that asks for a waiter call on an order, identified by an order
 * id and a request id and addressed to the given destination ids, whose result is typed as a
 * CreateWaiterCallMessageResponse.
 */
package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResult
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name equals the default of the type field, so changing one without the other makes
 * them disagree.
 */
@SerialName("RequestWaiterCallCommand")
@Serializable
data class RequestWaiterCallCommand(
    val orderId: Int,
    val requestId: String,
    override val destinationIds: List<Int>,
    override val type: String = "RequestWaiterCallCommand"
) : SendableCommand,
    CommandWithResult<CreateWaiterCallMessageResponse>
