/*
 * Shows a cancel and a confirm button on one full-width row padded by 8dp; each button only calls
 * its callback and nothing is remembered, so the caller decides when the prompt goes away.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.features.orders.R

/** Inline prompt shown while the order waits for its completion to be confirmed. */
@Composable
fun OrderConfirmationView(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy with Alignment.End packs the buttons at the row's end with 8dp between them, cancel
    // first, so confirm sits at the end edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = androidx.compose.ui.Alignment.End),
    ) {
        OutlinedButton(onClick = onCancel) { Text(stringResource(R.string.orders_action_cancel)) }
        // The confirm button reuses the header's complete label.
        Button(onClick = onConfirm) { Text(stringResource(R.string.orders_header_complete)) }
    }
}
