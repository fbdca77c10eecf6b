/*
 * Keeps one reusable composable lambda that shows a fixed sample message, centered in the theme's
 * medium body style, as alert dialog content.
 */
package it.solvatia.talritec.core.ui.alert

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

internal object ComposableSingletonsAlerts {

  /**
   * Created once when the object is first used, so every caller gets the same lambda instance.
   */
  val customContentText: @Composable () -> Unit = {
    Text(
        text = "This is a custom content alert dialog with formatted text.",
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center,
    )
  }
}
