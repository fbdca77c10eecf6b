/*
 * Immutable UI settings where every field has a default, so UiConfig() builds a full configuration
 * and copy() changes single options without touching the rest.
 */
package it.solvatia.talritec.core.models.app

import it.solvatia.talritec.core.common.os.FontSize
import it.solvatia.talritec.core.models.user.ThemeBrand

data class UiConfig(
    val numberOfColumnsDisplayed: Int = 3,
    val fontSize: FontSize = FontSize.M,
    val reverseImageStateWithCategory: Boolean = false,
    val orderCardLayout: OrderCardLayout = OrderCardLayout.HORIZONTAL,
    val dockUIFilterConfig: DockUIFilterConfig = DockUIFilterConfig(),
    val themeBrand: ThemeBrand = ThemeBrand.DEFAULT,
)
