/*
 * Compose backgrounds that fill all available space. KmBackground draws a flat surface in the
 * theme's background colour. KmGradientBackground draws a container colour with two overlapping
 * slanted linear gradients. The gradients are built once per size in a draw cache and painted
 * behind the content. Any unspecified theme colour is drawn as transparent.
 */
package it.solvatia.talritec.core.designsystem.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.theme.GradientColors
import it.solvatia.talritec.core.designsystem.theme.LocalGradientColors
import kotlin.math.tan

/** Full-size background in the theme's background colour. */
@Composable
fun KmBackground(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Surface(color = MaterialTheme.colorScheme.background, modifier = modifier.fillMaxSize()) {
        // Resets the inherited tonal elevation to zero, so Surfaces inside content count their
        // elevation from here and not from enclosing Surfaces.
        CompositionLocalProvider(LocalAbsoluteTonalElevation provides 0.dp) {
            content()
        }
    }
}

/**
 * Full-size background with a slanted gradient: [GradientColors.top] fades out from the top,
 * [GradientColors.bottom] fades in towards the bottom, over [GradientColors.container].
 */
@Composable
fun KmGradientBackground(
    modifier: Modifier = Modifier,
    gradientColors: GradientColors = LocalGradientColors.current,
    content: @Composable () -> Unit,
) {
    // Held as updated state so the draw cache below, which reads these values, rebuilds its
    // brushes when the theme colours change.
    val currentTopColor by rememberUpdatedState(gradientColors.top.orTransparent())
    val currentBottomColor by rememberUpdatedState(gradientColors.bottom.orTransparent())
    Surface(color = gradientColors.container.orTransparent(), modifier = modifier.fillMaxSize()) {
        Box(
            Modifier
                .fillMaxSize()
                .drawWithCache {
                    // The gradient runs 11.06 degrees off the vertical.
                    val offset = size.height * tan(Math.toRadians(11.06).toFloat())
                    // Both ends sit half the offset either side of the centre. For width 400 and
                    // height 1000, the offset is about 195.5, so the line runs from about (297.7,
                    // 0) to (102.3, 1000).
                    val start = Offset(size.width / 2 + offset / 2, 0f)
                    val end = Offset(size.width / 2 - offset / 2, size.height)
                    // The top colour starts at 0 and is fully transparent at 72.4 percent of the
                    // line.
                    val topGradient = Brush.linearGradient(
                        0f to currentTopColor, 0.724f to Color.Transparent, start = start, end = end,
                    )
                    // The bottom gradient starts at 25.52 percent, so the two gradients overlap
                    // between 25.52 and 72.4 percent of the line.
                    val bottomGradient = Brush.linearGradient(
                        0.2552f to Color.Transparent, 1f to currentBottomColor, start = start, end = end,
                    )
                    // Drawn in this order, the bottom gradient paints over the top one where they
                    // overlap, and both sit behind the content.
                    onDrawBehind {
                        drawRect(topGradient)
                        drawRect(bottomGradient)
                    }
                },
        ) {
            content()
        }
    }
}

/**
 * Unspecified becomes Transparent, so an unset gradient colour draws nothing instead of reaching
 * Surface or Brush as Unspecified.
 */
private fun Color.orTransparent() = if (this == Color.Unspecified) Color.Transparent else this
