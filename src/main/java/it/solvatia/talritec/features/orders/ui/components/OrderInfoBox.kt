/*
 * Shows caller content in a full-width row on a solid background, with square top corners and
 * optionally rounded bottom corners. The Surface supplies the clipping shape but stays
 * transparent, while the Row paints the color itself through a cached draw lambda, then pads and
 * arranges the content.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.theme.disableColor

@Composable
fun OrderInfoBox(
    modifier: Modifier = Modifier,
    textCentered: Boolean = false,
    roundedBottomCorners: Boolean = true,
    backgroundColor: Color = disableColor,
    content: @Composable RowScope.() -> Unit
) {
    // The lambda is remembered with backgroundColor as its key, so drawWithCache gets the same
    // instance and keeps its cache until the color changes.
    val drawBackground = remember<CacheDrawScope.() -> DrawResult>(backgroundColor) {
        {
            onDrawBehind {
                drawRect(backgroundColor)
            }
        }
    }
    // Only the bottom corners vary: each is 6.dp when roundedBottomCorners is true, otherwise the
    // shape is a plain rectangle.
    val boxShape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = if (roundedBottomCorners) 6.dp else 0.dp,
        bottomStart = if (roundedBottomCorners) 6.dp else 0.dp
    )

    // With a transparent color and zero elevation, the Surface only clips to boxShape, and the
    // visible fill comes from the Row.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = boxShape,
        color = Color.Transparent,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null
    ) {
        // drawWithCache comes before padding, so the background also covers the padded area;
        // textCentered groups the children in the middle, otherwise SpaceBetween pushes the first
        // and last to the edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .drawWithCache(drawBackground)
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = if (textCentered) Arrangement.Center else Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}
