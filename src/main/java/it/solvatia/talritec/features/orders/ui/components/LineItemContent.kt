/*
 * Draws the lazy-list item at an index. It reads the UiLine at that position and derives its
 * checked state from a SnapshotStateMap keyed by line id, which is shared by all rows.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Renders one checklist row followed by a divider; tapping toggles the line's check state.
private class LineItemContent(
    private val items: List<UiLine>,
    private val checks: SnapshotStateMap<Int, Boolean>,
    private val accent: Color,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val line = items[index]
        val description = line.description
        val quantity = line.quantity
        // Ids absent from the map count as unchecked, so the map needs no entry per line
        // beforehand.
        val checked = checks[line.id] == true
        val isPrinted = line.isPrinted
        // The toggle writes to the snapshot map, which recomposes the rows that read that entry.
        // An absent id becomes true on the first tap.
        OrderChecklistRow(
            description = description,
            quantity = quantity,
            checked = checked,
            isPrinted = isPrinted,
            accent = accent,
            onToggle = { checks[line.id] = !(checks[line.id] ?: false) }
        )
        HorizontalDivider(thickness = 0.5.dp)
    }
}
