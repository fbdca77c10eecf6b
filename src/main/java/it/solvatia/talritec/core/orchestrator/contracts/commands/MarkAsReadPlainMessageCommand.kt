/*
 * Wraps a MarkAsReadRequest and its list of destination ids in a serializable command implementing
 * ParameterizedCommand.
 */
package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.orchestrator.contracts.ParameterizedCommand
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.MarkAsReadRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name stays the same if the class is renamed or moved.
 */
@Serializable
@SerialName("MarkAsReadPlainMessageCommand")
data class MarkAsReadPlainMessageCommand(
    override val params: MarkAsReadRequest,
    override val destinationIds: List<Int>
) : ParameterizedCommand<MarkAsReadRequest>
