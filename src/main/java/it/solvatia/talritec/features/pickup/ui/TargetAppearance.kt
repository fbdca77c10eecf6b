package it.solvatia.talritec.features.pickup.ui

import androidx.compose.ui.graphics.Color

import it.solvatia.talritec.core.models.TargetMode

/**
 * Pairs a tint with a TargetMode for the pick-up card icon.
 */
internal data class TargetAppearance(
    val tint: Color,
    val mode: TargetMode
)
