/*
 * Pairs a Compose rectangle with an alpha value, both read-only.
 */
package it.solvatia.talritec.core.designsystem.component

import androidx.compose.ui.geometry.Rect

internal class Bar(
    val bounds: Rect,
    val alpha: Float,
)
