/*
 * Bundles the dock's callbacks for display mode, target selection, the floating button and
 * sorting. The sort and ascending callbacks default to no-ops, so callers may omit them.
 */
package it.solvatia.talritec.features.orders.ui.components

import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.features.orders.DisplayMode
import it.solvatia.talritec.features.orders.OrderSort

data class DockActions(
    val onDisplayModeSelected: (DisplayMode) -> Unit,
    val onTargetSelectionChanged: (TargetMode, Boolean) -> Unit,
    val onFabClick: () -> Unit,
    val onSortSelected: (OrderSort) -> Unit = {},
    val onToggleAscending: () -> Unit = {},
)
