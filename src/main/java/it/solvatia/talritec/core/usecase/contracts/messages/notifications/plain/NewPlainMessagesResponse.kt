/*
 * Holds exactly one PlainMessage, which kotlinx.serialization writes under the key newMessage.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain

import it.solvatia.talritec.core.models.PlainMessage
import kotlinx.serialization.Serializable

@Serializable
data class NewPlainMessagesResponse(
    val newMessage: PlainMessage
)
