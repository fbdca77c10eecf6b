/*
 * Renders the status settings page as an adaptive grid, with one selectable card per status mode
 * followed by full-width rows of shared switches. Every tap goes through the same gate. If the
 * shared type is read-only, a snackbar warning is shown instead. Otherwise a StatusSettingsAction
 * is handed to onAction, so this screen never changes uiState itself and only redraws when the
 * caller supplies new state. One snackbar host serves both the read-only warning and the MCQ lock
 * hint.
 */
package it.solvatia.talritec.features.settings.screens.status

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.SettingsRemote
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.settings.SettingItem
import it.solvatia.talritec.core.designsystem.settings.SettingItemSwitch
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.app.StatusColorOverrides
import it.solvatia.talritec.core.models.app.StatusConfigType
import it.solvatia.talritec.core.ui.utils.readOnlySnackbarHandler
import it.solvatia.talritec.core.ui.utils.rememberReadOnlySnackbarState
import it.solvatia.talritec.features.settings.R

/**
 * Alpha applied to the keep-orders row while the MCQ lock is active, so the row looks disabled
 * while still taking taps.
 */
private const val LOCKED_SETTING_ALPHA = 0.55f

/**
 * Stateless entry point. It reads only uiState, reports intents through onAction, and leaves
 * navigation to the color editor to onOpenColorEditor.
 */
@Composable
fun StatusSettingsScreen(
    uiState: StatusSettingUiState,
    onAction: (StatusSettingsAction) -> Unit,
    onOpenColorEditor: () -> Unit,
    modifier: Modifier = Modifier
) {
    val lazyGridState = rememberLazyGridState()
    val readOnlyMessage =
        stringResource(R.string.feature_settings_shared_config_read_only_message)
    val lockedMcqHint = stringResource(R.string.feature_settings_autocomplete_locked_mcq_hint)
    // The read-only snackbar state owns the host state used by the Scaffold below, so the MCQ hint
    // and the read-only warning share one snackbar host.
    val readOnlySnackbarState = rememberReadOnlySnackbarState(readOnlyMessage)
    val scope = rememberCoroutineScope()
    // Keyed on the snackbar state, so the same suspend lambda is reused across recompositions and
    // is only rebuilt if that state object changes.
    val showMcqLockedMessage: suspend (String) -> Unit = remember(readOnlySnackbarState) {
        { message: String -> readOnlySnackbarState.snackbarHostState.showSnackbar(message) }
    }
    // Handler given to the keep-orders switch for the case where the MCQ lock refuses to turn the
    // setting on. It is built from the hint text, the lambda above and this composition's
    // coroutine scope.
    val mcqLockedHandler = readOnlySnackbarHandler(lockedMcqHint, showMcqLockedMessage, scope)

    // The grid fits as many columns of at least 320dp as the width allows. For example, on a
    // 700dp-wide screen, 668dp remains after 16dp padding on each side, and two columns plus one
    // 16dp gap need 656dp, so mode cards sit two per row.
    Scaffold(
        modifier = modifier,
        topBar = {},
        snackbarHost = { SnackbarHost(readOnlySnackbarState.snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 320.dp),
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            state = lazyGridState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Mode cards come first and shared settings follow. Both sections read
            // isSharedTypeReadOnly, so one flag locks every control on the page.
            statusModeSection(
                selected = uiState.selectedType,
                statusOverrides = uiState.statusColorOverrides,
                customizationEnabled = uiState.statusCustomizationEnabled,
                readOnlyType = uiState.isSharedTypeReadOnly,
                onAction = onAction,
                showReadOnlyWarning = readOnlySnackbarState.showReadOnlyWarning
            )
            sharedSettingsSection(
                uiState = uiState,
                readOnlyType = uiState.isSharedTypeReadOnly,
                onAction = onAction,
                onOpenColorEditor = onOpenColorEditor,
                showReadOnlyWarning = readOnlySnackbarState.showReadOnlyWarning,
                mcqLockedHandler = mcqLockedHandler
            )
        }
    }
}

/**
 * Adds one grid item per status mode. A tap either shows the read-only warning or dispatches
 * ChangeType for that card's mode.
 */
private fun LazyGridScope.statusModeSection(
    selected: StatusConfigType,
    statusOverrides: StatusColorOverrides,
    customizationEnabled: Boolean,
    readOnlyType: Boolean,
    onAction: (StatusSettingsAction) -> Unit,
    showReadOnlyWarning: () -> Unit
) {
    item(span = { GridItemSpan(maxLineSpan) }) {

    }

    // Cards follow the enum's declaration order, and exactly one card is marked selected: the one
    // equal to uiState.selectedType.
    StatusConfigType.entries.forEach { type ->
        item {
            // previewColorsFor does not take the mode, so every card shows the same four preview
            // colors.
            StatusModeCard(
                card = StatusModeCardState(
                    name = stringResource(type.titleRes()),
                    description = stringResource(type.descriptionRes()),
                    imageRes = type.imageRes(),
                    selected = selected == type,
                    previewColors = previewColorsFor(
                        statusOverrides = statusOverrides,
                        customizationEnabled = customizationEnabled
                    )
                ),
                onClick = {
                    if (readOnlyType) {
                        // In read-only mode no action is sent, so the selected card stays
                        // unchanged.
                        showReadOnlyWarning()
                    } else {
                        onAction(StatusSettingsAction.ChangeType(type))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 220.dp)
            )
        }
    }
}

/**
 * Adds the full-width shared switches in a fixed order, plus the editor entry when customization
 * is on. Each switch checks readOnlyType before dispatching anything.
 */
private fun LazyGridScope.sharedSettingsSection(
    uiState: StatusSettingUiState,
    readOnlyType: Boolean,
    onAction: (StatusSettingsAction) -> Unit,
    onOpenColorEditor: () -> Unit,
    showReadOnlyWarning: () -> Unit,
    mcqLockedHandler: () -> Unit
) {
    sharedSettingItem {
        SettingItemSwitch(
            icon = Icons.Default.SettingsRemote,
            title = stringResource(R.string.feature_settings_status_block_after_completion),
            description = stringResource(R.string.feature_settings_status_block_after_completion_description),
            checked = uiState.blockAfterCompletion,
            onCheckedChange = { checked ->
                if (readOnlyType) {
                    showReadOnlyWarning()
                } else {
                    onAction(StatusSettingsAction.ToggleBlockAfterCompletion(checked))
                }
            }
        )
    }

    sharedSettingItem {
        // Dimmed while the MCQ lock prevents enabling this setting
        Box(
            modifier = Modifier.alpha(
                if (uiState.isKeepOrdersLockedByMcq) LOCKED_SETTING_ALPHA else 1f
            )
        ) {
            SettingItemSwitch(
                icon = Icons.Default.SettingsRemote,
                title = stringResource(R.string.feature_settings_status_keep_orders_with_completed_lines),
                description = stringResource(R.string.feature_settings_status_keep_orders_with_completed_lines_description),
                checked = uiState.keepOrdersWithCompletedLines,
                onCheckedChange = { checked ->
                    when {
                        // Order matters: the read-only check wins first, so a read-only user sees
                        // that warning even while the MCQ lock is active.
                        readOnlyType -> showReadOnlyWarning()
                        // The lock only blocks turning the setting on. With the lock active,
                        // checked=true calls mcqLockedHandler, while checked=false falls through
                        // and dispatches the toggle, so the setting can still be turned off.
                        uiState.isKeepOrdersLockedByMcq && checked -> mcqLockedHandler()
                        else -> onAction(StatusSettingsAction.ToggleKeepOrdersWithCompletedLines(checked))
                    }
                }
            )
        }
    }

    sharedSettingItem {
        SettingItemSwitch(
            icon = Icons.Default.Palette,
            title = stringResource(R.string.feature_settings_status_customization_enabled),
            description = stringResource(R.string.feature_settings_status_customization_enabled_description),
            checked = uiState.statusCustomizationEnabled,
            onCheckedChange = { checked ->
                if (readOnlyType) {
                    showReadOnlyWarning()
                } else {
                    onAction(StatusSettingsAction.ToggleStatusCustomizationEnabled(checked))
                }
            }
        )
    }

    // The editor row exists only while customization is enabled, so turning the switch off removes
    // this grid item on the next state.
    if (uiState.statusCustomizationEnabled) {
        sharedSettingItem {
            SettingItem(
                icon = Icons.Default.Palette,
                title = stringResource(R.string.feature_settings_status_customization_open_editor),
                onClick = onOpenColorEditor
            )
        }
    }

}

/**
 * Wraps content in a grid item spanning the whole row, so settings never share a line with other
 * items, whatever the column count.
 */
private fun LazyGridScope.sharedSettingItem(content: @Composable () -> Unit) {
    item(span = { GridItemSpan(maxLineSpan) }) {
        content()
    }
}

/**
 * Builds colors for REQUESTED, REQUESTED_PROCESSING, PROCESSING and COMPLETED, in that order. With
 * customization on, each color comes from the overrides; otherwise each status uses its own color.
 * parseColor throws IllegalArgumentException for a string it can't parse, so both sources must
 * hold valid color strings such as #RRGGBB.
 */
private fun previewColorsFor(
    statusOverrides: StatusColorOverrides,
    customizationEnabled: Boolean
): List<Color> {
    return listOf(
        OrderLineStatus.REQUESTED,
        OrderLineStatus.REQUESTED_PROCESSING,
        OrderLineStatus.PROCESSING,
        OrderLineStatus.COMPLETED
    ).map { status ->
        Color(
            android.graphics.Color.parseColor(
                if (customizationEnabled) statusOverrides.effectiveColorFor(status) else status.color
            )
        )
    }
}

/**
 * These three mappings are exhaustive when expressions with no else branch. Adding a
 * StatusConfigType entry stops compilation until a title, description and image are added for it.
 */
@StringRes
private fun StatusConfigType.titleRes(): Int = when (this) {
    StatusConfigType.BASIC -> R.string.feature_settings_status_mode_basic_title
    StatusConfigType.ADVANCED -> R.string.feature_settings_status_mode_advanced_title
    StatusConfigType.PRO -> R.string.feature_settings_status_mode_pro_title
}

@StringRes
private fun StatusConfigType.descriptionRes(): Int = when (this) {
    StatusConfigType.BASIC -> R.string.feature_settings_status_mode_basic_desc
    StatusConfigType.ADVANCED -> R.string.feature_settings_status_mode_advanced_desc
    StatusConfigType.PRO -> R.string.feature_settings_status_mode_pro_desc
}

@DrawableRes
private fun StatusConfigType.imageRes(): Int = when (this) {
    StatusConfigType.BASIC -> R.drawable.ic_status_basic
    StatusConfigType.ADVANCED -> R.drawable.ic_status_advanced
    StatusConfigType.PRO -> R.drawable.ic_status_pro
}
