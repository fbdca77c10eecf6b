/*
 * Draws a short vertical separator line in onSurface at 12% opacity, with a 1dp gap on each side.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun VerticalDivider(
    modifier: Modifier = Modifier,
) {
    // Padding comes before size, so the total footprint is 3dp wide (1 + 1 + 1) and 32dp tall.
    // Background comes after size, so only the 1x32dp line is painted.
    Spacer(modifier = modifier.padding(horizontal = 1.dp)
        .size(
            width = 1.dp,
            height = 32.dp,
        ).background(
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
        ))
}
