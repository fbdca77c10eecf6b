/*
 * Renders a scrolling column of message cards, with spacers sized to the safe-drawing insets
 * before and after them so the first and last cards can scroll clear of system bars. MessagesList
 * builds the column and hands the cards to messageItems, which any other lazy list builder can
 * also call.
 */
package it.solvatia.talritec.features.messages.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.models.PlainMessage
import it.solvatia.talritec.features.messages.ui.components.MessageCardView

@Composable
fun MessagesList(
    lines: List<PlainMessage>,
    onItemClick: (PlainMessage) -> Unit,
    modifier: Modifier = Modifier
) {

    // Remembered across recompositions, so the scroll position survives list updates.
    val state = rememberLazyListState()

    LazyColumn (modifier = modifier, state = state) {
        item {
            Spacer(Modifier.windowInsetsTopHeight(WindowInsets.safeDrawing))
        }
        // This one padding modifier is applied to every card.
        messageItems(lines, onItemClick, itemModifier = Modifier.padding(8.dp))
        item {
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.safeDrawing))
        }
    }

}

fun LazyListScope.messageItems(
    items: List<PlainMessage>,
    onItemClick: (PlainMessage) -> Unit,
    itemModifier: Modifier = Modifier
) {
    // Keys keep each card's state tied to its message when the list changes, so ids must be unique
    // within the list.
    items(items, key = { it.id }) {
        MessageCardView(it, onItemClick, itemModifier)
    }
}
