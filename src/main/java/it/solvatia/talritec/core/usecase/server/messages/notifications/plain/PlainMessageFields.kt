/*
 * Common message fields that both request shapes map into before domain conversion.
 */
package it.solvatia.talritec.core.usecase.server.messages.notifications.plain

internal data class PlainMessageFields(
    val id: Int,
    val sender: String,
    val content: String,
    val isRead: Boolean
)
