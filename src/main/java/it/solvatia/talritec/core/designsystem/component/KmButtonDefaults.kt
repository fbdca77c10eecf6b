/*
 * Border width and disabled-border alpha shared by outlined buttons.
 */
package it.solvatia.talritec.core.designsystem.component

import androidx.compose.ui.unit.dp

object KmButtonDefaults {
    val OutlinedButtonBorderWidth = 1.dp
    const val DISABLED_OUTLINED_BUTTON_BORDER_ALPHA = 0.12f
}
