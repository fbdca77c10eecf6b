/*
 * Stores how the dock's order list is sorted, laid out and grouped.
 */
package it.solvatia.talritec.core.models.app

import it.solvatia.talritec.core.models.DisplayMode
import it.solvatia.talritec.core.models.OrderSort
import it.solvatia.talritec.core.models.TargetMode

/**
 * By default orders sort ascending by id in a staggered layout with no grouping, and
 * targetModeGroupOrder starts empty.
 */
data class DockUIFilterConfig(
    val orderSortConfig: OrderSort = OrderSort.BY_ID,
    val isAscending: Boolean = true,
    val displayModeConfig: DisplayMode = DisplayMode.STAGGERED,
    val groupByTargetMode: Boolean = false,
    val targetModeGroupOrder: List<TargetMode> = listOf(),
)
