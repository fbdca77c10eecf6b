/*
 * Immutable data class holding the values shown on the UI settings screen; its defaults form the
 * initial state.
 */
package it.solvatia.talritec.features.settings.screens.ui

import it.solvatia.talritec.core.common.os.FontSize
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.app.OrderCardLayout
import it.solvatia.talritec.core.models.user.ThemeBrand

/**
 * As a data class it is updated through copy(), so each change yields a new instance; the column
 * count is kept as text, empty by default, rather than as a number.
 */
data class UiSettingUIState(
    val numberOfColumnsDisplayed: String = "",
    val fontSize: FontSize = FontSize.M,
    val reverseImageStateWithCategory: Boolean = false,
    val orderCardLayout: OrderCardLayout = OrderCardLayout.HORIZONTAL,
    val showFontSizeDialog: Boolean = false,
    val themeBrand: ThemeBrand = ThemeBrand.DEFAULT,
    val groupByTargetMode: Boolean = false,
    val targetModeOrder: List<TargetMode> = emptyList(),
)
