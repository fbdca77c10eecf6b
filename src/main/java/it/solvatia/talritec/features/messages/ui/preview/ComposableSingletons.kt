package it.solvatia.talritec.features.messages.ui.preview

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import it.solvatia.talritec.features.messages.ui.MessagesList
import it.solvatia.talritec.features.messages.ui.components.MessageCardHeader
import it.solvatia.talritec.features.messages.ui.components.MessageCardView
import it.solvatia.talritec.features.messages.ui.components.MessageInfoBox

/** Anteprime componenti e liste messaggi. */
@Preview(showBackground = true)
@Composable
private fun cardViewPreview() {
    MessageCardView(sampleMessage, onMessageClick = {})
}

@Preview(showBackground = true)
@Composable
private fun cardHeaderPreview() {
    MessageCardHeader(sampleMessage, fontSize = 16, onMessageClick = {})
}

@Preview(showBackground = true)
@Composable
private fun messagesListPreview() {
    // The second item copies the first with a new id and isRead = true, so the list shows both
    // read states side by side.
    MessagesList(
        lines = listOf(sampleMessage, sampleMessage.copy(id = 43, sender = "Maria Bianchi", isRead = true)),
        onItemClick = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun infoBoxPreview() {
    // Passing centered = true previews the Arrangement.Center layout instead of the default
    // SpaceBetween.
    MessageInfoBox(centered = true) {
        Text(text = "Dettagli del messaggio", style = MaterialTheme.typography.bodyMedium)
    }
}
