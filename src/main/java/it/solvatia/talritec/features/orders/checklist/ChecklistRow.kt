/*
 * Draws the rows of an order-line checklist in Jetpack Compose. ChecklistRow draws one line with a
 * checkbox or a blank slot, a status dot, the description, an optional quantity and print icons.
 * SequenceHeaderRow draws a plain section heading from the same ChecklistUiLine type. Selection is
 * not stored here: the caller passes checked and gets taps through onToggle, so each row only
 * reflects state its parent owns. StatusDot takes its fill and border from two exhaustive when
 * expressions over OrderLineStatus, so adding a status breaks compilation until both map it.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.features.orders.R

/**
 * A tap on the row and a tap on the checkbox both call onToggle. The Boolean from onCheckedChange
 * is dropped, so the caller alone decides the new checked value.
 */
@Composable
fun ChecklistRow(
    line:     ChecklistUiLine,
    checked:  Boolean,
    accent:   Color,
    onToggle: () -> Unit
) {
    // Non-selectable, completed and canceled lines fade to 55% opacity. A selectable COMPLETED
    // line stays clickable but is still drawn faded.
    val rowAlpha = if (
        !line.isSelectable ||
        line.status == OrderLineStatus.COMPLETED ||
        line.status == OrderLineStatus.CANCELED
    ) {
        0.55f
    } else {
        1f
    }
    // Modifier order matters here. clip comes before clickable, so the ripple stays inside the
    // rounded corners. padding comes last, so the clickable area also covers the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(enabled = line.isSelectable, onClick = onToggle)
            .alpha(rowAlpha)
            .padding(horizontal = 4.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isSelectable does two jobs: it decides whether a checkbox is drawn and whether the row's
        // clickable is enabled. A non-selectable row therefore cannot change the selection at all.
        if (line.isSelectable) {
            Checkbox(
                checked  = checked,
                onCheckedChange = { onToggle() },
                colors   = CheckboxDefaults.colors(
                    checkedColor   = accent,
                    uncheckedColor = MaterialTheme.colorScheme.onSurfaceVariant
                ),
                modifier = Modifier.size(40.dp)
            )
        } else {
            // This spacer has the checkbox's 40dp width, so status dots and text line up in
            // selectable and non-selectable rows.
            Spacer(Modifier.width(40.dp))
        }

        StatusDot(status = line.status)

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, end = 12.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text       = line.description,
                style      = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Medium,
                color      = MaterialTheme.colorScheme.onSurface,
                maxLines   = 2,
                overflow   = TextOverflow.Ellipsis,
                textDecoration = if (line.status == OrderLineStatus.CANCELED) {
                    TextDecoration.LineThrough
                } else {
                    TextDecoration.None
                }
            )
            // The quantity line only appears for positive values, so 0.0 or a negative quantity
            // shows the description alone. The value goes through Double.toString, so a quantity
            // of 2.0 is passed to the string resource as "2.0".
            if (line.quantity > 0.0) {
                Text(
                    text     = stringResource(R.string.orders_qty_label, line.quantity.toString()),
                    style    = MaterialTheme.typography.bodySmall,
                    color    = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // The remote-print icon always comes before the local-print icon. Its trailing 4dp spacer
        // is added only when it is shown, so a line printed only locally gets no extra gap.
        if (line.isPrintedRemotely) {
            Icon(
                imageVector = KmIcons.printRemote,
                contentDescription = stringResource(R.string.orders_printed_remotely_content_description),
                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.72f),
                modifier = Modifier.size(20.dp)
            )
            Spacer(Modifier.width(4.dp))
        }

        if (line.isPrinted) {
            Icon(
                imageVector = KmIcons.printerBoarder,
                contentDescription = stringResource(R.string.orders_printed_content_description),
                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.72f),
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * The header uses only description; status, quantity, id and the print flags are ignored. It has
 * no click handling, so a header can never be toggled.
 */
@Composable
fun SequenceHeaderRow(line: ChecklistUiLine) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(MaterialTheme.colorScheme.primaryContainer),
            contentAlignment = Alignment.Center
        ) {
            // The icon has a null contentDescription because the text beside it carries the
            // meaning.
            Icon(
                imageVector = KmIcons.list,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
        Text(
            text = line.description,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
private fun StatusDot(status: OrderLineStatus) {
    Box(
        modifier = Modifier
            .size(10.dp)
            .clip(CircleShape)
            .background(statusDotColor(status))
            .border(1.dp, statusDotOutlineColor(status), CircleShape)
    )
}

/**
 * This is a composable function because some branches read MaterialTheme. PROCESSING,
 * TO_BE_PROCESSED, REQUESTED_PROCESSING and COMPLETED use fixed colours that stay the same in
 * every theme. The other statuses follow the current colorScheme.
 */
@Composable
private fun statusDotColor(status: OrderLineStatus): Color = when (status) {
    OrderLineStatus.PROCESSING -> Color(0xFFFF9800)
    OrderLineStatus.TO_BE_PROCESSED -> Color(0xFFFFC107)
    OrderLineStatus.REQUESTED_PROCESSING -> Color(0xFFCDDC39)
    OrderLineStatus.CANCELED -> MaterialTheme.colorScheme.error
    OrderLineStatus.COMPLETED -> Color(0xFF4CAF50)
    OrderLineStatus.READ_ONLY -> MaterialTheme.colorScheme.outline
    OrderLineStatus.REQUESTED -> MaterialTheme.colorScheme.surfaceVariant
    OrderLineStatus.UNSPECIFIED -> MaterialTheme.colorScheme.outline
}

/**
 * Each branch here matches the same status in statusDotColor. The 1dp border keeps a dot visible
 * when its fill is close to the row background. For example, REQUESTED is filled with
 * surfaceVariant but gets an outline-coloured border.
 */
@Composable
private fun statusDotOutlineColor(status: OrderLineStatus): Color = when (status) {
    OrderLineStatus.PROCESSING -> Color(0xFFF57C00)
    OrderLineStatus.TO_BE_PROCESSED -> Color(0xFFFFA000)
    OrderLineStatus.REQUESTED_PROCESSING -> Color(0xFFAFB42B)
    OrderLineStatus.CANCELED -> MaterialTheme.colorScheme.error.copy(alpha = 0.8f)
    OrderLineStatus.COMPLETED -> Color(0xFF388E3C)
    OrderLineStatus.READ_ONLY -> MaterialTheme.colorScheme.outlineVariant
    OrderLineStatus.REQUESTED -> MaterialTheme.colorScheme.outline
    OrderLineStatus.UNSPECIFIED -> MaterialTheme.colorScheme.outlineVariant
}

/**
 * The preview shows one of each row case: a header, a checked PROCESSING line with both print
 * icons, and a CANCELED line that is faded, struck through and has no icons.
 */
@ThemePreviews
@Composable
private fun ChecklistRowPreview() {
    Surface {
        Column {
            SequenceHeaderRow(
                line = ChecklistUiLine(
                    description = "Primi",
                    quantity = 0.0,
                    status = OrderLineStatus.UNSPECIFIED,
                    id = 0,
                    isPrinted = false,
                    isPrintedRemotely = false
                )
            )
            ChecklistRow(
                line = ChecklistUiLine(
                    description = "Pasta al pomodoro",
                    quantity = 2.0,
                    status = OrderLineStatus.PROCESSING,
                    id = 1,
                    isPrinted = true,
                    isPrintedRemotely = true
                ),
                checked = true,
                accent = MaterialTheme.colorScheme.primary,
                onToggle = {}
            )
            ChecklistRow(
                line = ChecklistUiLine(
                    description = "Insalata mista",
                    quantity = 1.0,
                    status = OrderLineStatus.CANCELED,
                    id = 2,
                    isPrinted = false,
                    isPrintedRemotely = false
                ),
                checked = false,
                accent = MaterialTheme.colorScheme.primary,
                onToggle = {}
            )
        }
    }
}
