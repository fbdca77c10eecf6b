/*
 * Wraps a ModifyOrdersRequest and its list of destination ids in a serializable command
 * implementing ParameterizedCommand.
 */
package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.orchestrator.contracts.ParameterizedCommand
import it.solvatia.talritec.core.usecase.contracts.messages.orders.ModifyOrdersRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name matches the class name but stays fixed on renaming.
 */
@Serializable
@SerialName("ModifyOrderCommand")
data class ModifyOrderCommand(
    override val params: ModifyOrdersRequest,
    override val destinationIds: List<Int>
) : ParameterizedCommand<ModifyOrdersRequest>
