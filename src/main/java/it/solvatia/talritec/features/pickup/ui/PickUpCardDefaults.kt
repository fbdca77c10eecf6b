/*
 * Gathers default sizes, shape, elevation and colors for the pick-up card; both functions must be
 * called during composition because they read composable defaults.
 */
package it.solvatia.talritec.features.pickup.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.theme.lineGreen
import it.solvatia.talritec.core.designsystem.theme.orangeLine
import it.solvatia.talritec.core.designsystem.theme.yellowLine

object PickUpCardDefaults {
    val CornerRadius = 16.dp
    val ProgressHeight = 18.dp
    val ContentPadding = 12.dp
    val Spacing = 6.dp
    /**
     * Derived from CornerRadius, so editing that radius also reshapes the card.
     */
    val Shape: Shape = RoundedCornerShape(CornerRadius)

    @Composable
    fun elevation() = CardDefaults.cardElevation(defaultElevation = 2.dp)

    /**
     * Theme-based defaults are resolved at call time; overriding one argument, such as green,
     * keeps the other five defaults.
     */
    @Composable
    fun colors(
        track: Color = MaterialTheme.colorScheme.surface,
        yellow: Color = yellowLine,
        orange: Color = orangeLine,
        green: Color = lineGreen,
        percentOnSuccess: Color = MaterialTheme.colorScheme.onPrimary,
        percentOnOther: Color = MaterialTheme.colorScheme.onSurface
    ) = PickUpCardColors(track, yellow, orange, green, percentOnSuccess, percentOnOther)
}
