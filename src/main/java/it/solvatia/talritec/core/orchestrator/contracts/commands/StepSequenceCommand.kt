/*
 * Wraps a StepSequenceRequest as the params of a serializable ParameterizedCommand, sent to
 * explicitly required destination ids.
 */
package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.orchestrator.contracts.ParameterizedCommand
import it.solvatia.talritec.core.usecase.contracts.messages.orders.StepSequenceRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A fixed serial name keeps the serialized name stable even if the class is renamed or moved.
 */
@SerialName("StepSequenceCommand")
@Serializable
data class StepSequenceCommand(
    override val params: StepSequenceRequest,
    override val destinationIds: List<Int>
) : ParameterizedCommand<StepSequenceRequest>
