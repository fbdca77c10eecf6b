/*
 * Holds the title, subtitle, progress, optional icon and tint that describe one sync card's
 * display.
 */
package it.solvatia.talritec.app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class SyncCardContent(
    val title: String,
    val subtitle: String,
    val progress: Float,
    val isIndeterminate: Boolean,
    val icon: ImageVector?,
    val iconTint: Color?
)
