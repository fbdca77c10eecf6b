/*
 * Holds composable lambdas stored as values so the UI settings screen can pass the same instances
 * as slot content; texts come from this feature's strings or, for the cancel label, the core
 * design system.
 */
package it.solvatia.talritec.features.settings.screens.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import it.solvatia.talritec.core.designsystem.R as CoreDesignSystemR
import it.solvatia.talritec.core.designsystem.settings.SettingsTopBar
import it.solvatia.talritec.features.settings.R

@Suppress("FunctionNaming")
internal object UiSettingsScreenComposables {
    internal val topBar: @Composable (() -> Unit) =
        { SettingsTopBar(title = R.string.feature_settings_title_ui) }

    /**
     * Renders nothing, for slots that take content but should show none.
     */
    internal val emptySlot: @Composable (() -> Unit) =
        {}

    internal val cancelButtonContent: @Composable RowScope.() -> Unit =
        { Text(stringResource(CoreDesignSystemR.string.core_design_system_cancel)) }

    internal val fontSizeDialogTitle: @Composable (() -> Unit) =
        { Text(stringResource(R.string.feature_settings_select_font_size)) }
}
