/*
 * Models the messages screen's loading, empty, error-with-text and loaded cases as sealed
 * variants.
 */
package it.solvatia.talritec.features.messages

import it.solvatia.talritec.core.models.PlainMessage

sealed interface MessagesUiState {
    data object Loading : MessagesUiState
    data object Empty : MessagesUiState
    data class Error(val message: String) : MessagesUiState
    /**
     * Defaults to an empty list, so Success can carry no messages.
     */
    data class Success(val messages: List<PlainMessage> = emptyList()) : MessagesUiState
}
