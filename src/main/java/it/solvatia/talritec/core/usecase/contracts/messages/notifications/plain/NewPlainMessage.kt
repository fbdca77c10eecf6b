/*
 * kotlinx.serialization plain message in which only the integer id is required.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing field takes its default: an empty string, or false for read.
 */
@Serializable
data class NewPlainMessage(
    val id: Int,
    val content: String = "",
    val creationDateTime: String = "",
    val sender: String = "",
    val read: Boolean = false
)
