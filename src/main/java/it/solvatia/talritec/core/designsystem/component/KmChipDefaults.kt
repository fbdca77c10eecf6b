/*
 * Border width, leading icon size taken from Material 3 filter chips, and disabled alphas for chip
 * container and content.
 */
package it.solvatia.talritec.core.designsystem.component

import androidx.compose.material3.FilterChipDefaults
import androidx.compose.ui.unit.dp

object KmChipDefaults {
    val ChipBorderWidth = 1.dp
    val chipLeadingIconSize = FilterChipDefaults.IconSize
    const val DISABLED_CHIP_CONTAINER_ALPHA = 0.12f
    const val DISABLED_CHIP_CONTENT_ALPHA = 0.38f
}
