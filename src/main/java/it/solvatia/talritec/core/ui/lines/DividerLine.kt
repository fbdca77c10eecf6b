/*
 * Draws a light gray separator made of dash characters, sized by the font size the caller passes.
 */
package it.solvatia.talritec.core.ui.lines

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun DividerLine(fontSize: TextUnit) {
  // The dash count is fixed, so the line's width grows with fontSize instead of filling the
  // container.
  Text(
      text = "--- --- --- --- --- --- --- --- --- --- --- --- --- ---",
      modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
      color = Color.LightGray,
      fontSize = fontSize,
      style = MaterialTheme.typography.bodySmall,
  )
}
