/*
 * Tracks checkbox state per line id in a Compose SnapshotStateMap, so composition that reads it
 * updates when a check changes. Call sync when the line list changes; the count and id queries
 * consider only lines that are still selectable.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class ChecklistSelectionState(
    private val checks: SnapshotStateMap<Int, Boolean>
) {
    val hasSelection: Boolean
        get() = checks.values.any { it }

    /**
     * Ids missing from the map read as unchecked.
     */
    fun checked(id: Int): Boolean = checks[id] == true

    fun toggle(id: Int) {
        // A missing id counts as false, so its first toggle checks it.
        checks[id] = !(checks[id] ?: false)
    }

    fun selectPrintable(lines: List<ChecklistUiLine>) {
        lines.forEach { line -> checks[line.id] = line.isPrintable }
    }

    fun selectNone(lines: List<ChecklistUiLine>) {
        lines.forEach { line -> checks[line.id] = false }
    }

    /**
     * Counts only ids that are checked in the map and match a selectable line in lines.
     */
    fun selectedCount(lines: List<ChecklistUiLine>): Int {
        return checks
            .filterValues { it }
            .keys
            .count { id -> lines.any { line -> line.id == id && line.isSelectable } }
    }

    fun selectedIds(lines: List<ChecklistUiLine>): List<Int> {
        return lines
            .filter { it.isSelectable && checks[it.id] == true }
            .map { it.id }
    }

    fun sync(lines: List<ChecklistUiLine>) {
        val ids = lines.map { it.id }.toSet()
        // New lines start checked when printable; lines no longer present are dropped
        lines.forEach { line ->
            if (checks[line.id] == null) {
                // Only unseen ids get a default, so existing user choices survive a resync.
                checks[line.id] = line.isPrintable
            }
        }
        (checks.keys - ids).forEach { checks.remove(it) }
    }
}
