package it.solvatia.talritec.features.dashboard

import androidx.compose.ui.graphics.Color

/**
 * Private to this file, so only code in this file can build these colour sets.
 */
private data class KpiColors(
    val container: Color,
    val onContainer: Color,
    val spark: Color,
)
