/*
 * Lays out a generic, display-only table that switches between two layouts based on the width it
 * is given. KmStatusTable measures the width it is offered, then draws either a header row
 * followed by weighted cell rows, or one stacked label/value block per row. Both layouts get the
 * same row modifier, which sets padding, the optional emphasis wash and merged semantics.
 * WideHeader and WideRow use the same inset, spacing and column weights, so the header labels line
 * up with the cells below them. Each cell's content comes from the column's cell lambda; the table
 * only positions it.
 */
package it.solvatia.talritec.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Devices
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.theme.KmTheme

/**
 * A responsive, read-only status table. In wide mode it renders the column headers above
 * weight-sized cells over divider-separated rows; below [wideMinWidth] it renders each row as a
 * stacked label/value list.
 *
 * [emphasized] highlights specific rows with a soft primary wash without adding a colored
 * container. Rows are display-only and take no clicks.
 */
@Composable
fun <T> KmStatusTable(
    columns: List<KmStatusColumn<T>>,
    rows: List<T>,
    key: (T) -> Any,
    modifier: Modifier = Modifier,
    wideMinWidth: Dp = KmStatusTableDefaults.wideMinWidth,
    emphasized: (T) -> Boolean = { false },
) {
    // BoxWithConstraints exposes the incoming maxWidth, so the layout choice is made again
    // whenever the available width changes, for example on rotation or resize.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // The comparison is inclusive: with wideMinWidth = 600.dp, a 600.dp container is wide and
        // a 599.dp one is stacked.
        val wide = maxWidth >= wideMinWidth

        Column(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (wide) {
                WideHeader(columns)
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            }
            // Wrapping each row in key(...) ties composition state to the caller's row identity
            // rather than its position, so reordering rows moves any state held inside the cells
            // along with them.
            rows.forEachIndexed { index, row ->
                androidx.compose.runtime.key(key(row)) {
                    // The header divider already separates the first row in wide mode.
                    if (index > 0 || !wide) {
                        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                    }
                    // Modifier order matters here. The outer RowGap padding sits outside the
                    // background, which leaves a gap between the rounded wash and the dividers.
                    // The inner padding sits inside the wash, so content does not touch its edges.
                    // mergeDescendants makes accessibility services read the whole row as one
                    // unit.
                    val rowModifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = RowGap)
                        .then(
                            if (emphasized(row)) {
                                Modifier.background(
                                    color = MaterialTheme.colorScheme.primary
                                        .copy(alpha = EMPHASIS_ALPHA),
                                    shape = RoundedCornerShape(12.dp),
                                )
                            } else {
                                Modifier
                            },
                        )
                        .semantics(mergeDescendants = true) {}
                        .padding(horizontal = RowInset, vertical = RowPadding)
                    // Both layouts receive the same rowModifier, so emphasis, spacing and
                    // semantics look the same in either mode.
                    if (wide) WideRow(columns, row, rowModifier) else StackedRow(columns, row, rowModifier)
                }
            }
        }
    }
}

@Composable
private fun <T> WideHeader(columns: List<KmStatusColumn<T>>) {
    // RowInset and CellSpacing match WideRow, which together with the shared weights keeps each
    // header label over its column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("KmStatusTableHeader")
            .padding(horizontal = RowInset, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(CellSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Weights are relative: two columns at 1f split the width evenly, while weights of 2f and
        // 1f give them two-thirds and one-third of the width left after spacing.
        columns.forEach { column ->
            Text(
                text = column.header,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.weight(column.weight),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
private fun <T> WideRow(columns: List<KmStatusColumn<T>>, row: T, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(CellSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each cell sits in a weighted Box, so whatever the cell lambda draws is limited to its
        // column's share of the width.
        columns.forEach { column ->
            Box(modifier = Modifier.weight(column.weight), contentAlignment = Alignment.TopStart) {
                column.cell(row)
            }
        }
    }
}

@Composable
private fun <T> StackedRow(columns: List<KmStatusColumn<T>>, row: T, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each column becomes one line: its header as a label on the left and its cell on the
        // right.
        columns.forEach { column ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(CellSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = column.header,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.weight(STACKED_LABEL_WEIGHT),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Box(modifier = Modifier.weight(STACKED_VALUE_WEIGHT), contentAlignment = Alignment.TopStart) {
                    column.cell(row)
                }
            }
        }
    }
}

private val CellSpacing = 12.dp
private val RowInset = 8.dp
private val RowGap = 2.dp
private val RowPadding = 10.dp
/**
 * The label gets 35% and the value 65% of the width left after CellSpacing.
 */
private const val STACKED_LABEL_WEIGHT = 0.35f
private const val STACKED_VALUE_WEIGHT = 0.65f
/**
 * A low alpha on the primary color gives a faint tint rather than a solid fill.
 */
private const val EMPHASIS_ALPHA = 0.08f

@ThemePreviews
@Composable
private fun KmStatusTablePreview() {
    // The local flag drives emphasized below, so the "Server" row gets the wash and "Client 3"
    // does not.
    data class Item(val name: String, val local: Boolean)

    KmTheme {
        KmStatusListCard(
            icon = Icons.Rounded.Devices,
            title = "Devices",
            description = "Devices currently connected.",
            summary = "2 devices",
        ) {
            // The Status column ignores its row and shows fixed text; only the Device column reads
            // the item.
            KmStatusTable(
                columns = listOf(
                    KmStatusColumn(header = "Device", weight = 1f) {
                        Text(it.name, style = MaterialTheme.typography.bodyLarge)
                    },
                    KmStatusColumn(header = "Status", weight = 1f) {
                        Text("ACTIVE", style = MaterialTheme.typography.labelLarge)
                    },
                ),
                rows = listOf(Item("Server", local = true), Item("Client 3", local = false)),
                key = { it.name },
                emphasized = { it.local },
            )
        }
    }
}
