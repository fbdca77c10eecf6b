package it.solvatia.talritec.features.messages.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.theme.disableColor

/**
 * Barra info con bordi inferiori arrotondati.
 *
 * Riempie la larghezza disponibile con sfondo [disableColor] e dispone il
 * contenuto in una riga centrata verticalmente.
 *
 * @param centered se vero il contenuto è centrato, altrimenti è distribuito agli estremi.
 * @param content slot col contenuto della barra.
 */
@Composable
fun MessageInfoBox(
    modifier: Modifier = Modifier,
    centered: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) {
    // Only the bottom corners are rounded, so the bar sits flush under whatever is stacked above
    // it.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = 6.dp,
            bottomStart = 6.dp,
        ),
        color = disableColor,
    ) {
        // The Row repeats fillMaxWidth because SpaceBetween only pushes children to the edges when
        // the row spans the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = if (centered) Arrangement.Center else Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The slot runs in RowScope, so callers can use weight or align on their children.
            content()
        }
    }
}
