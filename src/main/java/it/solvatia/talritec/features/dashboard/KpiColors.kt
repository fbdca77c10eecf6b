package it.solvatia.talritec.features.dashboard

import androidx.compose.ui.graphics.Color

/**
 * Colour set of one KPI card of the dashboard screen.
 */
internal data class KpiColors(
    val container: Color,
    val onContainer: Color,
    val spark: Color,
)
