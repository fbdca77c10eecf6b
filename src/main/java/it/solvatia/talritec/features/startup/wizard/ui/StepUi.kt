/*
 * Pairs an icon with a text label for one wizard step.
 */
package it.solvatia.talritec.features.startup.wizard.ui

import androidx.compose.ui.graphics.vector.ImageVector

internal data class StepUi(
    val icon: ImageVector,
    val label: String
)
