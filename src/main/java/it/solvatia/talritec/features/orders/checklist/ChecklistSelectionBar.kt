/*
 * Draws a full-width bar with two tap targets that pass checklist selection changes back to the
 * caller through ChecklistSelectionActions. The left half pairs a filled check mark with the
 * "select printable" label and calls onSelectPrintable. The right half mirrors it, with the
 * "select none" label before an empty mark, and calls onSelectNone. ChecklistSelectionMark draws
 * both marks from one checked flag and the caller's accent colour, and the preview wires in empty
 * lambdas to show the layout.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.features.orders.R

@Composable
internal fun ChecklistSelectionBar(
    actions: ChecklistSelectionActions,
    accent: Color,
) {
    // The outer row is tinted with surfaceVariant at 36% alpha and clipped to
    // checklistSelectionShape, so the bar reads as one rounded strip. The 12 dp gap separates the
    // two halves.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(checklistSelectionShape)
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.36f))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) on both inner rows splits the width evenly. heightIn(min = 48.dp) keeps each
        // half at least 48 dp tall as a touch target even when the label is shorter. Clipping
        // before clickable makes the ripple follow the rounded shape.
        Row(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 48.dp)
                .clip(checklistSelectionShape)
                .clickable(onClick = actions.onSelectPrintable)
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The marks show what each action does rather than live state, so this one is always
            // drawn checked.
            ChecklistSelectionMark(checked = true, accent = accent)
            Text(
                text = stringResource(R.string.orders_select_printable),
                style = MaterialTheme.typography.labelLarge,
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
        // Arrangement.End pushes the label and mark to the right edge, mirroring the left half.
        Row(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 48.dp)
                .clip(checklistSelectionShape)
                .clickable(onClick = actions.onSelectNone)
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.orders_select_none),
                style = MaterialTheme.typography.labelLarge,
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.onSurface
            )
            // An explicit Spacer gives the 8 dp gap because this row uses Arrangement.End instead
            // of spacedBy.
            Spacer(modifier = Modifier.width(8.dp))
            ChecklistSelectionMark(checked = false, accent = accent)
        }
    }
}

@Composable
internal fun ChecklistSelectionMark(
    checked: Boolean,
    accent: Color,
) {
    // A checked mark uses the accent for both fill and border. An unchecked mark gets a 70% alpha
    // outline border over a transparent fill.
    val borderColor = if (checked) {
        accent
    } else {
        MaterialTheme.colorScheme.outline.copy(alpha = 0.70f)
    }
    Box(
        modifier = Modifier
            .size(20.dp)
            .clip(checklistCheckboxShape)
            .background(if (checked) accent else Color.Transparent)
            .border(1.5.dp, borderColor, checklistCheckboxShape),
        contentAlignment = Alignment.Center
    ) {
        // The 14 dp icon is centred in the 20 dp box, leaving 3 dp on each side. It is tinted
        // onPrimary, which contrasts with the accent when the accent is the primary colour, as in
        // the preview.
        if (checked) {
            Icon(
                imageVector = KmIcons.check,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }
    }
}

@ThemePreviews
@Composable
private fun ChecklistSelectionBarPreview() {
    Surface {
        ChecklistSelectionBar(
            actions = ChecklistSelectionActions(
                onSelectPrintable = {},
                onSelectNone = {},
            ),
            accent = MaterialTheme.colorScheme.primary,
        )
    }
}
