/*
 * Holds a colour as hue, saturation, value and alpha floats; equality compares all four.
 */
package it.solvatia.talritec.features.settings.screens.status

internal data class HsvColor(
    val hue: Float,
    val saturation: Float,
    val value: Float,
    val alpha: Float
)
