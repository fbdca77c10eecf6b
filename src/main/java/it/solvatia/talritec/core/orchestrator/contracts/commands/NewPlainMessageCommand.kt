/*
 * Wraps a NewPlainMessagesRequest as the command's params, together with the destination ids it
 * targets, and serializes it under the fixed name NewPlainMessageCommand for polymorphic encoding.
 */
package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.orchestrator.contracts.ParameterizedCommand
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.NewPlainMessagesRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NewPlainMessageCommand")
data class NewPlainMessageCommand(
    override val params: NewPlainMessagesRequest,
    override val destinationIds: List<Int>
): ParameterizedCommand<NewPlainMessagesRequest>
