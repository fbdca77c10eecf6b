/*
 * Lists the user actions of the Messages feature, and because the interface is sealed, a `when`
 * can match them exhaustively.
 */
package it.solvatia.talritec.features.messages

import it.solvatia.talritec.core.models.PlainMessage

/**
 * Actions of the Messages feature.
 */
sealed interface MessagesAction {
    /**
     * This is the only action that carries data, which is the tapped message.
     */
    data class MessageClick(val message: PlainMessage) : MessagesAction
    data object ConfirmMessage : MessagesAction
    data object DismissConfirmation : MessagesAction
    data object MarkAllAsRead : MessagesAction
}
