/*
 * Keeps reusable composable lambdas for the general settings screen: the OK and cancel button
 * labels, a bold set-password title, the settings top bar and the password field label. Each
 * lambda is built once with the object, but its text is looked up with stringResource only when it
 * is composed, so the shown string follows the resources active at that moment.
 */
package it.solvatia.talritec.features.settings.screens.general

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import it.solvatia.talritec.core.designsystem.settings.SettingsTopBar
import it.solvatia.talritec.features.settings.R
import it.solvatia.talritec.core.designsystem.R as DesignSystemR

internal object ComposableSingletonsGeneralSettingsScreenKt {
  /**
   * The RowScope receiver lets this lambda, and cancelButtonText, be passed directly as the
   * content of a Material3 button.
   */
  val okButtonText: @Composable RowScope.() -> Unit = {
      Text(
          text = stringResource(DesignSystemR.string.core_design_system_ok)
      )
  }

  val cancelButtonText: @Composable RowScope.() -> Unit = {
      Text(
          text = stringResource(DesignSystemR.string.core_design_system_cancel)
      )
  }

  val setPasswordTitle: @Composable () -> Unit = {
      Text(
          text       = stringResource(R.string.feature_settings_set_password),
          fontWeight = FontWeight.SemiBold
      )
  }

  val topBar: @Composable () -> Unit = {
      SettingsTopBar(R.string.feature_settings_title)
  }

  val passwordLabel: @Composable () -> Unit = {
      Text(
          text = stringResource(DesignSystemR.string.core_design_system_password)
      )
  }
}
