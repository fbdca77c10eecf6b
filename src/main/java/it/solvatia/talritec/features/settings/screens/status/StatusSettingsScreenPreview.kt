/*
 * Declares a theme preview entry for the status settings screen, wrapped in KmTheme.
 */
package it.solvatia.talritec.features.settings.screens.status

import androidx.compose.runtime.Composable
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.theme.KmTheme

@ThemePreviews
@Composable
private fun StatusSettingsScreenPreview() = KmTheme {
}
