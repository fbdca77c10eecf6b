/*
 * Renders one full-width, centered label that joins a resource code and its description as
 * "resource - desc".
 */
package it.solvatia.talritec.core.ui.lines

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun HeaderLine(resource: String, desc: String, fontSize: TextUnit) {
  // The Row's start arrangement has no visible effect because the Text fills the width; centering
  // comes from textAlign.
  Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
  ) {
    // Each part is trimmed first, so resource " A1 " and desc "Pump " give "A1 - Pump"; the
    // explicit fontSize replaces the labelSmall style's size.
    Text(
        text = "${resource.trim()} - ${desc.trim()}",
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        fontSize = fontSize,
        style = MaterialTheme.typography.labelSmall,
        textAlign = TextAlign.Center,
    )
  }
}
