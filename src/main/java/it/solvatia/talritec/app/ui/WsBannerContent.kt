/*
 * Holds the title, optional subtitle and trailing text, optional icon and tint, and spinner flag
 * for a banner.
 */
package it.solvatia.talritec.app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class WsBannerContent(
    val title: String,
    val subtitle: String?,
    val trailing: String?,
    val icon: ImageVector?,
    val iconTint: Color?,
    val showSpinner: Boolean
)
