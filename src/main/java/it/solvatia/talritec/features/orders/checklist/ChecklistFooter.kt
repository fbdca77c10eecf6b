/*
 * Renders a footer row with two equal-width buttons: an outlined one that calls onDismiss and a
 * filled one that calls onPrint. hasSelection enables or disables the print button, and
 * selectedCount only changes its label, so the caller must keep the two consistent.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.features.orders.R

/**
 * selectedCount defaults to 0, which shows the plain print label; a negative value also falls back
 * to it, since only counts above zero pick the counted string.
 */
@Composable
fun ChecklistFooter(
    hasSelection: Boolean,
    accent: Color,
    onDismiss: () -> Unit,
    onPrint: () -> Unit,
    selectedCount: Int = 0,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Both buttons use weight 1f, so they split the width left after the 12 dp gap equally and
        // share the 52 dp height and shape.
        OutlinedButton(
            modifier = Modifier.weight(1f).height(52.dp),
            onClick = onDismiss,
            shape = checklistFooterButtonShape,
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.9f)),
            colors =
                ButtonDefaults.outlinedButtonColors(
                    contentColor = MaterialTheme.colorScheme.onSurface,
                ),
        ) {
            Text(stringResource(R.string.orders_action_cancel))
        }
        // When disabled, the button draws onSurface at 12% and 38% alpha instead of the accent
        // color.
        Button(
            modifier = Modifier.weight(1f).height(52.dp),
            onClick = onPrint,
            enabled = hasSelection,
            shape = checklistFooterButtonShape,
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = accent,
                    contentColor = MaterialTheme.colorScheme.onPrimary,
                    disabledContainerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                    disabledContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
                ),
        ) {
            // Il conteggio compare solo quando c'è almeno un elemento selezionato.
            val label =
                if (selectedCount > 0) {
                    // The count is passed as the format argument, so a selectedCount of 3 fills
                    // the counted print string with 3.
                    stringResource(R.string.orders_action_print_count, selectedCount)
                } else {
                    stringResource(R.string.orders_action_print)
                }
            Text(label, fontWeight = FontWeight.SemiBold)
        }
    }
}

@ThemePreviews
@Composable
private fun ChecklistFooterPreview() {
    Surface {
        // Shows the enabled state with the counted label for three items.
        ChecklistFooter(
            hasSelection = true,
            accent = MaterialTheme.colorScheme.primary,
            onDismiss = {},
            onPrint = {},
            selectedCount = 3,
        )
    }
}
