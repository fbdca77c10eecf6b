/*
 * Holds the display data for one status mode card: its text, image resource, selection and enabled
 * flags, and optional preview colors.
 */
package it.solvatia.talritec.features.settings.screens.status

import androidx.compose.ui.graphics.Color

data class StatusModeCardState(
    val name: String,
    val description: String,
    val imageRes: Int,
    val selected: Boolean,
    val enabled: Boolean = true,
    val previewColors: List<Color> = emptyList()
)
