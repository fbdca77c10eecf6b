/*
 * Sealed set of events sent from the UI settings screen, each carrying the single new value the
 * user picked.
 */
package it.solvatia.talritec.features.settings.screens.ui

import it.solvatia.talritec.core.common.os.FontSize
import it.solvatia.talritec.core.models.DisplayMode
import it.solvatia.talritec.core.models.OrderSort
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.app.OrderCardLayout
import it.solvatia.talritec.core.models.user.ThemeBrand

/**
 * Being sealed, a when over these subtypes can be exhaustive without an else branch, so adding a
 * case makes every such handler fail to compile until it is updated.
 */
sealed interface UiSettingsAction {
    /**
     * Column count arrives as raw text, matching the String field in the state, with no parsing
     * done here.
     */
    data class NumberOfColumnsChanged(val value: String) : UiSettingsAction
    data class SelectedIsAscendingSort(val value: Boolean) : UiSettingsAction
    data class SelectDisplayMode(val value: DisplayMode) : UiSettingsAction
    data class SelectOrderSort(val value: OrderSort) : UiSettingsAction
    data class SelectFontSize(val size: FontSize) : UiSettingsAction
    data class ToggleReverseImageState(val enabled: Boolean) : UiSettingsAction
    data class SelectOrderCardLayout(val layout: OrderCardLayout) : UiSettingsAction
    /**
     * True opens the font size dialog, false closes it.
     */
    data class ShowFontSizeDialog(val show: Boolean) : UiSettingsAction
    data class SelectThemeBrand(val brand: ThemeBrand) : UiSettingsAction
    data class ToggleGroupByTargetMode(val enabled: Boolean) : UiSettingsAction
    /**
     * Carries the complete new ordering, not just the item that moved.
     */
    data class ReorderTargetModes(val order: List<TargetMode>) : UiSettingsAction
}
