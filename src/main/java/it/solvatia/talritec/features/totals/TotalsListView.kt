/*
 * Shows the order lines in a vertically scrolling column, with spacers at the top and bottom the
 * height of the safe-drawing insets so the content can scroll clear of the system bars and
 * cutouts. A click on a line goes straight to the caller's callback, and the optional status
 * configuration is passed through unchanged.
 */
package it.solvatia.talritec.features.totals

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.core.ui.lines.OrderLineList

@Composable
fun TotalsList(
    lines: List<OrderLine>,
    modifier: Modifier = Modifier,
    config: StatusConfig? = null,
    onClickLine: (OrderLine) -> Unit,
) {
    // The scroll position is remembered across recompositions, so it is kept when the lines
    // change.
    val state = rememberLazyListState()
    LazyColumn(modifier = modifier, state = state) {
        item { Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.safeDrawing)) }

        // All lines sit in one item, so the column scrolls them as a single block.
        item {
            OrderLineList(
                lines = lines,
                modifier = Modifier.padding(8.dp),
                onClickLine = onClickLine,
                isReadOnly = false,
                statusConfig = config,
                textSize = 22.dp
            )
        }

        item { Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.safeDrawing)) }
    }
}
