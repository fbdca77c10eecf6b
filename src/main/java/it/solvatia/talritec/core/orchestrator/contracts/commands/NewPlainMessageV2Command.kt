/*
 * Counterpart of NewPlainMessageCommand for NewPlainMessagesV2Request. Both hold the same params
 * and destination ids, so its own SerialName is what tells the two apart once they are serialized.
 */
package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.orchestrator.contracts.ParameterizedCommand
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.NewPlainMessagesV2Request
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NewPlainMessageV2Command")
data class NewPlainMessageV2Command(
    override val params: NewPlainMessagesV2Request,
    override val destinationIds: List<Int>
): ParameterizedCommand<NewPlainMessagesV2Request>
