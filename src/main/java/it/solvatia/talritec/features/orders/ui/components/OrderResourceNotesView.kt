/*
 * Shows resource notes in two forms: a compact clickable row that truncates them to one line, and
 * a dialog that displays the full text. The row only reports taps through onClick. Showing or
 * hiding the dialog is left to the caller, which passes the same notes string to both. The two
 * test tags let UI tests find the row and the dialog content.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.R as CoreDesignSystemR
import it.solvatia.talritec.core.ui.alert.CustomContentAlertDialog
import it.solvatia.talritec.features.orders.R

/**
 * Test tag put on the clickable row, so tests can click it to open the dialog.
 */
internal const val ORDER_RESOURCE_NOTES_TAG = "order_resource_notes"

/**
 * Test tag put on the scrollable box inside the dialog, not on the dialog itself.
 */
internal const val ORDER_RESOURCE_NOTES_DIALOG_TAG = "order_resource_notes_dialog"

/**
 * Composable that allows to show notes of resources applications.
 *
 * @param notes the notes text.
 * @param textStyle the [TextStyle] used for the notes text.
 * @param onClick the callback called when the view is clicked and handles notes show.
 * @param textColor the text color.
 * @param modifier the optional [Modifier].
 */
@Composable
internal fun OrderResourceNotesRow(
    notes: String,
    textStyle: TextStyle,
    onClick: () -> Unit,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    // The testTag and clickable modifiers go on the whole info box, so a tap anywhere in it
    // triggers onClick. The box background is always white, whatever textColor is.
    OrderInfoBox(
        backgroundColor = Color.White,
        modifier = modifier
            .testTag(ORDER_RESOURCE_NOTES_TAG)
            .clickable(onClick = onClick),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription makes the icon decorative, so screen readers announce only
            // the notes text.
            Icon(
                painter = painterResource(R.drawable.edit_document_24),
                tint = textColor,
                contentDescription = null,
            )
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the text the width left after the icon and the 8dp spacer. Long
            // notes are then cut with an ellipsis on one line instead of widening the row. Medium
            // weight overrides the weight in textStyle.
            Text(
                text = notes,
                modifier = Modifier.weight(1f),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle.copy(fontWeight = FontWeight.Medium),
            )
        }
    }
}

/**
 * Keeps no state of its own. Both the dismiss request and the OK button call onDismiss, so the
 * caller must stop composing the dialog there.
 */
@Composable
internal fun OrderResourceNotesDialog(
    notes: String,
    onDismiss: () -> Unit,
) {
    // The content height is capped at 320dp and scrolls vertically. Long notes scroll inside the
    // dialog, and short notes wrap to their own height.
    CustomContentAlertDialog(
        onDismissRequest = onDismiss,
        onConfirmClick = onDismiss,
        confirmButtonText = stringResource(CoreDesignSystemR.string.core_design_system_ok),
        content = {
            Box(
                modifier = Modifier
                    .testTag(ORDER_RESOURCE_NOTES_DIALOG_TAG)
                    .fillMaxWidth()
                    .heightIn(max = 320.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Lets the user select and copy the full notes text.
                SelectionContainer {
                    Text(
                        text = notes,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        },
    )
}
