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
    MessageCardView(sampleMessage, onSelect = {})
}

@Preview(showBackground = true)
@Composable
private fun cardHeaderPreview() {
    // The orderNumber here is an Int, while the message's own orderNumber field takes a string.
    MessageCardHeader(sampleMessage, orderNumber = 16, onBack = {})
}

@Preview(showBackground = true)
@Composable
private fun messagesListPreview() {
    // The second item copies the first with a new id and visible = true, so the list shows both
    // visibility states side by side.
    MessagesList(
        messages = listOf(sampleMessage, sampleMessage.copy(id = 43, orderNumber = "Maria Bianchi", visible = true)),
        onSelect = {},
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
