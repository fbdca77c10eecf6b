/*
 * Draws the top row of the checklist: a title built from the reference id and operator name, a
 * selected-out-of-total counter in the accent colour, and a close button that only calls
 * onDismiss.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import it.solvatia.talritec.features.orders.R

@Composable
fun ChecklistHeader(
    referenceId: Int,
    operatorName: String,
    accent: Color,
    selectedCount: Int,
    totalCount: Int,
    onDismiss: () -> Unit,
) {
    // The text column takes weight 1f, so it fills the width left after the close button and keeps
    // that button at the row's end.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.orders_header_with_op, referenceId, operatorName),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.SemiBold,
            )
            // Counts are shown exactly as given, e.g. 3 selected of 10 reads "3/10"; nothing here
            // checks that selectedCount stays within totalCount.
            Text(text = "$selectedCount/$totalCount", style = MaterialTheme.typography.labelLarge, color = accent)
        }
        IconButton(onClick = onDismiss, content = closeIconPreview)
    }
}
