/*
 * Bundles six card colors: one track, three tints and two percent colors.
 */
package it.solvatia.talritec.features.pickup.ui

import androidx.compose.ui.graphics.Color

data class PickUpCardColors(
    val track: Color,
    val yellow: Color,
    val orange: Color,
    val green: Color,
    val percentOnSuccess: Color,
    val percentOnOther: Color
)
