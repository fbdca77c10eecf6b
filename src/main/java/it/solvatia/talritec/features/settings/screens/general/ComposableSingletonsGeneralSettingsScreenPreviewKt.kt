/*
 * Supplies a preview that renders GeneralSettingScreen in SERVER mode, with every other state
 * field at its default.
 */
package it.solvatia.talritec.features.settings.screens.general

import androidx.compose.runtime.Composable
import it.solvatia.talritec.core.common.ApplicationMode

internal object ComposableSingletonsGeneralSettingsScreenPreviewKt {
  /**
   * The action lambda does nothing, so interacting with the preview never changes its state.
   */
  val screenPreview: @Composable () -> Unit = {
      val uiState = GeneralSettingUiState(
          mode = ApplicationMode.SERVER,
      )
      GeneralSettingScreen(uiState, {
          // Preview action, no op.
      })
  }
}
