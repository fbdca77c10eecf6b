/*
 * Lists the three layouts for showing orders: list, grid and staggered.
 */
package it.solvatia.talritec.features.orders

enum class DisplayMode {
    LIST,
    GRID,
    STAGGERED
}
