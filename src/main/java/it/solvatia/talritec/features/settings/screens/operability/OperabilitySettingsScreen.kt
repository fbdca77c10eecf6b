/*
 * Renders the operability settings page: a mode selector followed by a set of switches, all driven
 * by one immutable OperabilitySettingUiState and reporting user intent only through the onAction
 * callback. The screen builds snackbar handlers for a read-only warning and two lock hints,
 * bundles them with onAction into OperabilityUiCallbacks, and passes them down to ModeSection and
 * OperabilityToggles. When a change is not allowed, because shared mode is read-only or
 * auto-complete is locked, these children show a snackbar message instead of dispatching an
 * action. The state itself is never changed here.
 */
package it.solvatia.talritec.features.settings.screens.operability

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.designsystem.settings.SectionHeader
import it.solvatia.talritec.core.designsystem.settings.SettingEnumSelector
import it.solvatia.talritec.core.designsystem.settings.SettingItemSwitch
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.ui.utils.readOnlySnackbarHandler
import it.solvatia.talritec.core.ui.utils.rememberReadOnlySnackbarState
import it.solvatia.talritec.features.settings.R

/**
 * Opacity used to make controls look disabled while still keeping them tappable, so taps can
 * explain why nothing changed.
 */
private const val DISABLED_ALPHA = 0.55f

@Composable
fun OperabilitySettingScreen(
    state: OperabilitySettingUiState,
    onAction: (OperabilitySettingsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()

    // Strings are resolved here in composition because the snackbar handlers run later in
    // coroutines, where stringResource cannot be called.
    val readOnlyMessage = stringResource(R.string.feature_settings_shared_config_read_only_message)
    val autoCompleteKeepLockedMessage = stringResource(R.string.feature_settings_autocomplete_locked_keep_hint)
    val autoCompleteMcqLockedMessage = stringResource(R.string.feature_settings_autocomplete_locked_mcq_hint)
    val readOnlySnackbarState = rememberReadOnlySnackbarState(readOnlyMessage)
    val snackbarHostState = readOnlySnackbarState.snackbarHostState
    val scope = rememberCoroutineScope()
    // Keyed on snackbarHostState so the suspend lambda is rebuilt only if the host state instance
    // changes, not on every recomposition.
    val showKeepLockedMessage: suspend (String) -> Unit = remember(snackbarHostState) {
        { message -> snackbarHostState.showSnackbar(message) }
    }
    // Produces the handler stored as showKeepLockedMessage, which the auto-complete switch calls
    // with no arguments; it launches in scope so the caller does not suspend.
    val onAutoCompleteKeepLockedMessage =
        readOnlySnackbarHandler(autoCompleteKeepLockedMessage, showKeepLockedMessage, scope)
    // Same construction as the keep-lock hint, kept as its own remembered lambda for the MCQ lock
    // message.
    val showMcqLockedMessage: suspend (String) -> Unit = remember(snackbarHostState) {
        { message -> snackbarHostState.showSnackbar(message) }
    }
    val onAutoCompleteMcqLockedMessage =
        readOnlySnackbarHandler(autoCompleteMcqLockedMessage, showMcqLockedMessage, scope)

    // Groups the action sink and the three message triggers so the toggle composables take one
    // parameter instead of four.
    val callbacks = OperabilityUiCallbacks(
        onAction = onAction,
        showReadOnlyWarning = readOnlySnackbarState.showReadOnlyWarning,
        showKeepLockedMessage = onAutoCompleteKeepLockedMessage,
        showMcqLockedMessage = onAutoCompleteMcqLockedMessage
    )

    val sharedModeReadOnly = state.isSharedModeReadOnly

    // The snackbar host is placed in the Scaffold so messages from any section below appear over
    // this screen.
    Scaffold(
        modifier = modifier,
        topBar = {},
        snackbarHost = { SnackbarHost(readOnlySnackbarState.snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(scrollState)
                .padding(16.dp)
        ) {
            // The mode section gets only the read-only trigger, since the lock hints concern
            // auto-complete alone.
            ModeSection(
                state = state,
                sharedModeReadOnly = sharedModeReadOnly,
                onAction = onAction,
                onShowReadOnlyWarning = callbacks.showReadOnlyWarning
            )

            OperabilityToggles(
                state = state,
                sharedModeReadOnly = sharedModeReadOnly,
                callbacks = callbacks
            )
        }
    }
}

/**
 * Shows the mode choices; in read-only shared mode it dims them and turns both a tap on the
 * wrapper and any attempted change into the read-only warning.
 */
@Composable
private fun ModeSection(
    state: OperabilitySettingUiState,
    sharedModeReadOnly: Boolean,
    onAction: (OperabilitySettingsAction) -> Unit,
    onShowReadOnlyWarning: () -> Unit
) {
    SectionHeader(title = stringResource(R.string.feature_settings_options_mode))

    // clickable is enabled only when read-only, so in normal use this Box adds no click handling
    // of its own.
    Box(
        modifier = Modifier
            .alpha(if (sharedModeReadOnly) DISABLED_ALPHA else 1f)
            .clickable(
                enabled = sharedModeReadOnly,
                onClick = { onShowReadOnlyWarning() }
            )
    ) {
        // Offers every FunctionalityMode entry except TIME_SLOT. The change callback checks
        // sharedModeReadOnly again, so a selection made while read-only never reaches onAction.
        SettingEnumSelector(
            modes = FunctionalityMode.entries
                .filterNot { it == FunctionalityMode.TIME_SLOT }
                .toSet(),
            onModeChange = { newMode ->
                if (sharedModeReadOnly) onShowReadOnlyWarning() else onAction(OperabilitySettingsAction.ChangeMode(newMode))
            },
            mode = state.mode,
            icon = { it.icon() },
            title = { it.title() },
            description = { it.description() }
        )
    }
}

/**
 * Lays out the operating options: three switches that always forward their new value to onAction,
 * then the auto-complete switch with its own rules.
 */
@Composable
private fun OperabilityToggles(
    state: OperabilitySettingUiState,
    sharedModeReadOnly: Boolean,
    callbacks: OperabilityUiCallbacks
) {
    Column(modifier = Modifier) {
        Spacer(Modifier.height(8.dp))
        SectionHeader(title = stringResource(R.string.feature_settings_operating_options))

        SimpleOperabilityToggle(
            title = stringResource(R.string.feature_settings_disable_sequences),
            checked = state.disableSequences,
            description = stringResource(R.string.feature_settings_disable_sequences_description),
            onCheckedChange = { callbacks.onAction(OperabilitySettingsAction.ToggleDisableSequences(it)) }
        )

        SimpleOperabilityToggle(
            title = stringResource(R.string.feature_settings_activate_compact_sequences),
            checked = state.hasCompactSequence,
            description = stringResource(R.string.feature_settings_activate_compact_sequences_descriptions),
            onCheckedChange = { callbacks.onAction(OperabilitySettingsAction.ToggleCompactSequences(it)) }
        )

        SimpleOperabilityToggle(
            title = stringResource(R.string.feature_settings_block_order_changes),
            checked = state.lockOrderModifications,
            description = stringResource(R.string.feature_settings_block_order_changes_description),
            onCheckedChange = { callbacks.onAction(OperabilitySettingsAction.ToggleLockOrderModifications(it)) }
        )

        AutoCompleteToggle(
            state = state,
            sharedModeReadOnly = sharedModeReadOnly,
            callbacks = callbacks
        )
    }
}

/**
 * One spaced switch row with the shared operability icon; it has no lock or read-only handling.
 */
@Composable
private fun SimpleOperabilityToggle(
    title: String,
    checked: Boolean,
    description: String,
    onCheckedChange: (Boolean) -> Unit
) {
    Spacer(Modifier.height(8.dp))

    SettingItemSwitch(
        icon = KmIcons.operability,
        title = title,
        description = description,
        checked = checked,
        onCheckedChange = onCheckedChange
    )
}

/**
 * Auto-complete switch whose changes are filtered by two locks before any action is sent.
 */
@Composable
private fun AutoCompleteToggle(
    state: OperabilitySettingUiState,
    sharedModeReadOnly: Boolean,
    callbacks: OperabilityUiCallbacks
) {
    Column(modifier = Modifier) {
        Spacer(Modifier.height(8.dp))

        // Dimmed only for the MCQ lock; the keep-orders lock leaves it at full opacity.
        SettingItemSwitch(
            modifier = Modifier.alpha(
                if (state.isAutoCompleteLockedByMcq) DISABLED_ALPHA else 1f
            ),
            icon = KmIcons.operability,
            title = stringResource(R.string.feature_settings_autocomplete_orders_without_confirmation),
            description = stringResource(R.string.feature_settings_autocomplete_orders_without_confirmation_description),
            checked = state.autoCompleteWithoutConfirm,
            onCheckedChange = { checked ->
                when {
                    // An MCQ lock blocks only switching on. For example, with
                    // isAutoCompleteLockedByMcq true, a tap that would make checked true shows a
                    // message, while switching off falls through to the action.
                    state.isAutoCompleteLockedByMcq && checked -> {
                        // In read-only shared mode the read-only warning replaces the lock hint,
                        // so the user sees the broader reason.
                        if (sharedModeReadOnly) {
                            callbacks.showReadOnlyWarning()
                        } else {
                            callbacks.showMcqLockedMessage()
                        }
                    }
                    // A keep-orders lock blocks only switching off. If both locks are set, the
                    // when picks the first matching branch, so the outcome depends on the
                    // direction of the change.
                    state.isAutoCompleteLockedByKeepOrders && !checked -> {
                        if (sharedModeReadOnly) {
                            callbacks.showReadOnlyWarning()
                        } else {
                            callbacks.showKeepLockedMessage()
                        }
                    }
                    else -> callbacks.onAction(
                        OperabilitySettingsAction.ToggleAutoCompleteWithoutConfirm(checked)
                    )
                }
            }
        )
    }
}

/**
 * Maps each mode to its selector icon; any entry other than the three named ones falls back to the
 * generic settings icon.
 */
@Composable
private fun FunctionalityMode.icon(): ImageVector = when (this) {
    FunctionalityMode.DIVIDED_ORDER -> KmIcons.divided
    FunctionalityMode.UNIQUE_ORDER -> KmIcons.unique
    FunctionalityMode.SUB_TABLES -> KmIcons.subTables
    else -> KmIcons.settings // Non viene mostrata
}

/**
 * Localised title per mode; any other entry shows its raw enum name instead of a string resource.
 */
@Composable
private fun FunctionalityMode.title(): String = when (this) {
    FunctionalityMode.DIVIDED_ORDER ->
        stringResource(R.string.feature_settings_separate_orders)

    FunctionalityMode.UNIQUE_ORDER ->
        stringResource(R.string.feature_settings_single_order)

    FunctionalityMode.SUB_TABLES ->
        stringResource(R.string.feature_settings_subtables)

    // Non mostrati, ma utili per completezza
    else -> name
}

/**
 * Localised description per mode; any other entry gets an empty description.
 */
@Composable
private fun FunctionalityMode.description(): String = when (this) {
    FunctionalityMode.DIVIDED_ORDER ->
        stringResource(R.string.feature_settings_separate_orders_description)

    FunctionalityMode.UNIQUE_ORDER ->
        stringResource(R.string.feature_settings_single_order_description)

    FunctionalityMode.SUB_TABLES ->
        stringResource(R.string.feature_settings_subtables_description)

    // Non mostrati
    else -> ""
}
