/*
 * kotlinx.serialization request that carries only the integer id of one message.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain

import kotlinx.serialization.Serializable

@Serializable
data class MarkAsReadRequest(
    val id: Int
)
