/*
 * Display settings the orders screens read. @Immutable lets Compose skip recomposition when an
 * equal instance arrives. The defaults give three columns, medium font and horizontal cards.
 */
package it.solvatia.talritec.features.orders

import androidx.compose.runtime.Immutable

@Immutable
data class UiConfig(
    val numberOfColumnsDisplayed: Int = 3,
    val fontSize: FontSize = FontSize.M,
    val reverseImageStateWithCategory: Boolean = false,
    val orderCardLayout: OrderCardLayout = OrderCardLayout.HORIZONTAL,
    val dockUIFilterConfig: DockUIFilterConfig = DockUIFilterConfig(),
    val themeBrand: ThemeBrand = ThemeBrand.DEFAULT,
)
