/*
 * Holds the dock's selected display mode, offered modes, targets and sort order as one immutable
 * value.
 */
package it.solvatia.talritec.features.orders.ui.components

import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.features.orders.DisplayMode
import it.solvatia.talritec.features.orders.OrderSort

/**
 * Defaults offer every DisplayMode entry and sort ascending by ID.
 */
data class DockState(
    val displayMode: DisplayMode,
    val availableDisplayModes: List<DisplayMode> = DisplayMode.entries,
    val targets: Set<TargetMode>,
    val currentSort: OrderSort = OrderSort.BY_ID,
    val isAscending: Boolean = true
)
