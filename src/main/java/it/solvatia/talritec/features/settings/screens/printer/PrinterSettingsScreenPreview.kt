/*
 * Declares a private design-time preview, shown under the ThemePreviews configurations, whose
 * content sits inside KmTheme.
 */
package it.solvatia.talritec.features.settings.screens.printer

import androidx.compose.runtime.Composable
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.theme.KmTheme

@ThemePreviews
@Composable
private fun PrinterSettingScreenPreview() {
    KmTheme {
    }
}
