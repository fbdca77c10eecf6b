/*
 * Renders a clickable card that summarizes one PlainMessage, with a header, up to three lines of
 * content and a footer showing when the message was created. The message's read flag only changes
 * the border opacity. The fontSize parameter sets the body text size and is also passed to the
 * header. The Instant extension turns the creation time into a local date string for the footer.
 */
package it.solvatia.talritec.features.messages.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import it.solvatia.talritec.core.models.PlainMessage

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.datetime.Instant

@Composable
fun MessageCardView(
    message: PlainMessage,
    onMessageClick: (PlainMessage) -> Unit,
    modifier: Modifier = Modifier,
    fontSize: Int = 14
) {
    // fontSize is taken as sp, and this one style is shared by the content text and the timestamp.
    val textStyle = MaterialTheme.typography.bodyMedium.copy(
        fontSize = fontSize.sp
    )
    
    // Determine the border color based on read status
    val borderColor = if (message.isRead) {
        // Read messages get the primary color at 70% alpha, so unread messages stand out with a
        // fully opaque border.
        MaterialTheme.colorScheme.primary.copy(alpha = 0.7f)
    } else {
        MaterialTheme.colorScheme.primary
    }
    
    // Tapping the card and tapping the header both call onMessageClick with the same message.
    Card(
        onClick = { onMessageClick(message) },
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.05f)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 1.dp
        )
    ) {
        // The border sits on the inner Column and uses the card's own 8dp corner radius, so it
        // follows the card's rounded edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.5.dp, borderColor, RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            MessageCardHeader(
                message = message,
                fontSize = fontSize,
                onMessageClick = { onMessageClick(message) }
            )
            
            // Content with truncation
            Text(
                text = message.content,
                style = textStyle,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
            )
            
            // This adds 4dp below the content's 12dp bottom padding, giving 16dp above the footer.
            Spacer(modifier = Modifier.height(4.dp))
            
            // Footer with timestamp
            MessageInfoBox {
                Text(
                    text = message.creationDateTime.toFormattedString(),
                    style = textStyle
                )
            }
        }
    }
}

/**
 * Uses the device's default time zone and locale, so for example epoch 0 shows as "01/01/1970
 * 00:00" only on a UTC device.
 */
fun Instant.toFormattedString(): String {
    val millis: Long = this.toEpochMilliseconds()
    val date = Date(millis)
    // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
    // thread-safe, is shared across calls.
    val formatter: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
    return formatter.format(date)
}
