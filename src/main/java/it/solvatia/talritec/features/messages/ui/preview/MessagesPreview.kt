package it.solvatia.talritec.features.messages.ui.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.models.PlainMessage
import it.solvatia.talritec.features.messages.ui.components.MessageCardHeader
import it.solvatia.talritec.features.messages.ui.components.MessageCardView
import it.solvatia.talritec.features.messages.ui.components.MessageInfoBox
import kotlinx.datetime.Instant

/**
 * Shared fixture for every preview below; the fixed instant keeps the rendered timestamp identical
 * on each run, and isRead = false shows the unread style by default.
 */
val sampleMessage = PlainMessage(
    id            = 123,
    sender        = "<NAME>",
    content       = "Ciao, come stai?",
    isRead        = false,
    creationDateTime = Instant.parse("2023-01-01T00:00:00Z"),
)

// 1. Header del messaggio
@Preview(name = "Message Header", group = "Messages")
@Composable
private fun PreviewMessageCardHeader() {
    MaterialTheme {
        MessageCardHeader(message = sampleMessage, fontSize = 14, onMessageClick = {})
    }
}

// 2. Card completa di un messaggio
@Preview(name = "Message Card", group = "Messages")
@Composable
private fun PreviewMessageCardView() {
    MaterialTheme {
        MessageCardView(
            message = sampleMessage,
            onMessageClick = { /* nessuna azione nel preview */ }
        )
    }
}

// 3. InfoBox relativa all’ultimo messaggio
@Preview(name = "Info Box Last Message", group = "Messages")
@Composable
private fun PreviewMessageInfoBox() {
    MaterialTheme {
        MessageInfoBox {
            Text(text = sampleMessage.content)
        }
    }
}

// 4. Lista di messaggi
@Preview(name = "Message List", group = "Messages")
@Composable
private fun PreviewMessagesList() {
    MaterialTheme {
        // Distinct ids per copy; the middle entry flips isRead so read and unread cards
        // appear side by side.
        val sample = listOf(
            sampleMessage.copy(id = 1, content = "Messaggio 1"),
            sampleMessage.copy(id = 2, content = "Messaggio 2", isRead = true),
            sampleMessage.copy(id = 3, content = "Messaggio 3")
        )
        // A plain Column rather than a lazy list, since three fixed items need no recycling in a
        // preview.
        Column(Modifier.padding(16.dp)) {
            sample.forEach { msg ->
                MessageCardView(message = msg, onMessageClick = {})
                // Also adds a trailing gap after the last card, which only affects the preview's
                // bottom spacing.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
