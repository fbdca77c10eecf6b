/*
 * kotlinx.serialization response that returns the plain messages as a single list.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain

import it.solvatia.talritec.core.models.PlainMessage
import kotlinx.serialization.Serializable

@Serializable
data class GetPlainMessagesResponse(
    val messages: List<PlainMessage>
)
