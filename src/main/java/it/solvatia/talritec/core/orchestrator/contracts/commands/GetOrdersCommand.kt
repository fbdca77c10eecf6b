/*
 * A serializable command with no input, since its parameter type is Unit, that carries only the
 * ids of the destinations it is addressed to.
 */
package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.orchestrator.contracts.ParameterizedCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the class's package path, labels this type in encoded form.
 */
@Serializable
@SerialName("GetOrdersCommand")
data class GetOrdersCommand(override val params: Unit, override val destinationIds: List<Int>) : ParameterizedCommand<Unit>
