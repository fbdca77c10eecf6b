/*
 * Holds the messages UI state plus an optional confirmMessage, null when absent.
 */
package it.solvatia.talritec.features.messages

import it.solvatia.talritec.core.models.PlainMessage

data class MessagesScreenState(
    val uiState: MessagesUiState,
    val confirmMessage: PlainMessage?,
)
