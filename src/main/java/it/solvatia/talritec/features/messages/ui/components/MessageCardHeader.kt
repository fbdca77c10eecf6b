/*
 * Draws the header strip of a message card as one full-width row whose background dims once the
 * message is read. The row holds the message id in a narrow left column and the sender in a wider
 * right column. Only the sender column reacts to taps, calling onMessageClick. The integer font
 * size is applied as sp to one shared style used by both texts.
 */
package it.solvatia.talritec.features.messages.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import it.solvatia.talritec.core.models.PlainMessage
import it.solvatia.talritec.features.messages.R

private val MessageHeaderPadding: Dp = 8.dp
private val MessageHeaderSpacerWidth: Dp = 16.dp
/**
 * The two weights sum to 1, so the space left after padding and the 16dp spacer is split one fifth
 * for the id and four fifths for the sender.
 */
private const val MESSAGE_ID_COLUMN_WEIGHT: Float = 0.2f
private const val MESSAGE_SENDER_COLUMN_WEIGHT: Float = 0.8f

@Composable
fun MessageCardHeader(
    message: PlainMessage,
    fontSize: Int,
    modifier: Modifier = Modifier,
    onMessageClick: () -> Unit
) {
    val textColor = Color.White
    // Only the size is overridden, so 14 becomes 14.sp and the other theme text attributes are
    // kept.
    val baseTextStyle = MaterialTheme.typography.bodyMedium.copy(fontSize = fontSize.sp)

    // Read messages get a dimmed header
    val backgroundColor = if (message.isRead) {
        // At 0.7 alpha, whatever lies behind the header shows through partly, which gives read
        // messages their dimmed look.
        MaterialTheme.colorScheme.primary.copy(alpha = 0.7f)
    } else {
        MaterialTheme.colorScheme.primary
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(MessageHeaderPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Columns
        Column(
            modifier = Modifier.weight(weight = MESSAGE_ID_COLUMN_WEIGHT),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.feature_messages_id, message.id),
                color = textColor,
                style = baseTextStyle
            )
        }

        // Spacer
        Spacer(modifier = Modifier.width(MessageHeaderSpacerWidth))

        Column(
            modifier = Modifier
                .weight(weight = MESSAGE_SENDER_COLUMN_WEIGHT)
                .clickable { onMessageClick() },
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = message.sender,
                color = textColor,
                style = baseTextStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
