package it.solvatia.talritec.features.pickup.ui

import androidx.compose.ui.graphics.Color

import it.solvatia.talritec.core.models.TargetMode

/**
 * Private, so only this file can pair a tint with a TargetMode.
 */
private data class TargetAppearance(
    val tint: Color,
    val mode: TargetMode
)
