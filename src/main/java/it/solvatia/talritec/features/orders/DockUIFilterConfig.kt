/*
 * Holds the sort key, sort direction and layout; the defaults sort by id, ascending, in a grid.
 */
package it.solvatia.talritec.features.orders

data class DockUIFilterConfig (
    val orderSortsConfig: OrderSort = OrderSort.BY_ID,
    val isAscending : Boolean       = true,
    val displayModesConfig: DisplayMode = DisplayMode.GRID,
)
