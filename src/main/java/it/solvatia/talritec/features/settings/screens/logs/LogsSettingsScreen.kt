/*
 * Renders the logs settings screen entirely from a LogsSettingsUiState and reports every user
 * interaction through one onAction callback as a LogsSettingsAction. The only state kept here is
 * scroll position and the environment text field's editing value. Control flows from
 * LogsSettingsScreen into TelemetrySwitches and, when logs are enabled, into LogsEnabledContent,
 * which stacks the environment field, rigor selector and category switches. Switches emit
 * parameterless toggle actions, so the receiver must flip its own current value, while the text
 * field and rigor selector send the new value itself.
 */
package it.solvatia.talritec.features.settings.screens.logs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.designsystem.settings.SectionHeader
import it.solvatia.talritec.core.designsystem.settings.SettingEnumSelector
import it.solvatia.talritec.core.designsystem.settings.SettingItemSwitch
import it.solvatia.talritec.core.designsystem.settings.SettingsTopBar
import it.solvatia.talritec.core.models.telemetry.TelemetryRigor
import it.solvatia.talritec.features.settings.R

/**
 * Schermata di impostazioni per i log diagnostici e opzionali.
 *
 * I toggle di attivazione sono sempre mostrati.
 * Rigor, ambiente e categorie vengono mostrati solo a modulo attivo.
 */
@Composable
fun LogsSettingsScreen(
    uiState: LogsSettingsUiState,
    onAction: (LogsSettingsAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered outside the Column so the scroll position survives recompositions caused by new
    // uiState values, including the content growing or shrinking when logs are toggled.
    val scrollState = rememberScrollState()

    // Scaffold padding is applied before verticalScroll and the fixed 16 dp after it, so the top
    // bar inset stays put while the 16 dp margin scrolls with the content.
    Scaffold(
        modifier = modifier,
        topBar = { SettingsTopBar() },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(scrollState)
                .padding(16.dp),
        ) {
            TelemetrySwitches(
                uiState = uiState,
                onAction = onAction,
            )

            // When enabled turns false, LogsEnabledContent leaves composition and
            // EnvironmentField's saved text is discarded; re-enabling rebuilds it from
            // uiState.environmentName.
            if (uiState.enabled) {
                LogsEnabledContent(
                    uiState = uiState,
                    onAction = onAction,
                )
            }
        }
    }
}

@Composable
private fun TelemetrySwitches(
    uiState: LogsSettingsUiState,
    onAction: (LogsSettingsAction) -> Unit,
) {
    SectionHeader(title = stringResource(R.string.feature_settings_logs_section_telemetry))

    // The new boolean from the switch is ignored and ToggleEnabled is sent instead, so the shown
    // state changes only when the state holder flips enabled and emits a new uiState.
    SettingItemSwitch(
        icon = Icons.Default.BugReport,
        title = stringResource(R.string.feature_settings_logs_enable_title),
        subtitle = if (uiState.enabled) {
            stringResource(R.string.feature_settings_logs_enabled_subtitle)
        } else {
            stringResource(R.string.feature_settings_logs_disabled_subtitle)
        },
        checked = uiState.enabled,
        onCheckedChange = { onAction(LogsSettingsAction.ToggleEnabled) },
    )

    Spacer(modifier = Modifier.height(16.dp))

    // Startup logging is independent of the enabled flag: this switch stays visible and active
    // even when the logs module is off.
    SettingItemSwitch(
        icon = Icons.Default.BugReport,
        title = stringResource(R.string.feature_settings_startup_logging_title),
        subtitle = if (uiState.startupLoggingEnabled) {
            stringResource(R.string.feature_settings_startup_logging_enabled_subtitle)
        } else {
            stringResource(R.string.feature_settings_startup_logging_disabled_subtitle)
        },
        checked = uiState.startupLoggingEnabled,
        onCheckedChange = { onAction(LogsSettingsAction.ToggleStartupLoggingEnabled) },
    )
}

@Composable
private fun LogsEnabledContent(
    uiState: LogsSettingsUiState,
    onAction: (LogsSettingsAction) -> Unit,
) {
    Column {
        Spacer(modifier = Modifier.height(24.dp))
        EnvironmentField(
            environmentName = uiState.environmentName,
            onAction = onAction,
        )

        Spacer(modifier = Modifier.height(24.dp))
        RigorSelector(
            rigor = uiState.rigor,
            onAction = onAction,
        )

        Spacer(modifier = Modifier.height(24.dp))
        CategoriesSection(
            uiState = uiState,
            onAction = onAction,
        )
    }
}

@Composable
private fun EnvironmentField(
    environmentName: String,
    onAction: (LogsSettingsAction) -> Unit,
) {
    // Holds text plus cursor and selection, saved with TextFieldValue.Saver so they survive
    // configuration changes; environmentName is read only on first composition, later external
    // changes arrive through the LaunchedEffect below.
    var environmentValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(environmentName))
    }
    // Passed to the OutlinedTextField so focus can be observed and used as a key of the sync
    // effect.
    val interactionSource = remember { MutableInteractionSource() }
    val isEnvironmentFocused by interactionSource.collectIsFocusedAsState()

    // Sync the field with external changes only while the user is not editing it
    LaunchedEffect(environmentName, isEnvironmentFocused) {
        // Example: while focused the user types "prod" and the state holder stores "PROD"; the
        // field keeps "prod" until focus is lost, then the effect reruns, replaces the text with
        // "PROD" and collapses the caret at index 4; equal texts are left alone so the selection
        // is kept.
        if (!isEnvironmentFocused && environmentValue.text != environmentName) {
            environmentValue = TextFieldValue(
                text = environmentName,
                selection = TextRange(environmentName.length),
            )
        }
    }

    Column {
        SectionHeader(title = stringResource(R.string.feature_settings_logs_environment_section))
        // The local value is updated first so typing stays responsive, then the full text is
        // emitted on every change, with no debouncing here.
        OutlinedTextField(
            value = environmentValue,
            onValueChange = { next ->
                environmentValue = next
                onAction(LogsSettingsAction.EnvironmentNameChanged(next.text))
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.feature_settings_logs_environment_label)) },
            singleLine = true,
            interactionSource = interactionSource,
        )
    }
}

@Composable
private fun RigorSelector(
    rigor: TelemetryRigor,
    onAction: (LogsSettingsAction) -> Unit,
) {
    SectionHeader(title = stringResource(R.string.feature_settings_logs_rigor_section))

    // entries.toSet() keeps declaration order, so options appear OFF, MINIMAL, NORMAL, VERBOSE;
    // every option shares the same report icon.
    SettingEnumSelector(
        options = TelemetryRigor.entries.toSet(),
        selectedOption = rigor,
        onOptionSelected = { level -> onAction(LogsSettingsAction.RigorChanged(level)) },
        icon = { KmIcons.report },
        getTitle = { it.title() },
        getDescription = { it.description() },
    )
}

@Composable
private fun CategoriesSection(
    uiState: LogsSettingsUiState,
    onAction: (LogsSettingsAction) -> Unit,
) {
    SectionHeader(title = stringResource(R.string.feature_settings_logs_categories_section))

    // Each category switch sends its own toggle action; the flags stay in uiState while hidden, so
    // they reappear unchanged when logs are re-enabled.
    SettingItemSwitch(
        icon = KmIcons.report,
        title = stringResource(R.string.feature_settings_logs_category_business_title),
        subtitle = stringResource(R.string.feature_settings_logs_category_business_subtitle),
        checked = uiState.businessLogsEnabled,
        onCheckedChange = { onAction(LogsSettingsAction.ToggleBusinessLogsEnabled) },
    )

    SettingItemSwitch(
        icon = KmIcons.report,
        title = stringResource(R.string.feature_settings_logs_category_network_title),
        subtitle = stringResource(R.string.feature_settings_logs_category_network_subtitle),
        checked = uiState.networkLogsEnabled,
        onCheckedChange = { onAction(LogsSettingsAction.ToggleNetworkLogsEnabled) },
    )

    SettingItemSwitch(
        icon = KmIcons.report,
        title = stringResource(R.string.feature_settings_logs_category_system_title),
        subtitle = stringResource(R.string.feature_settings_logs_category_system_subtitle),
        checked = uiState.systemLogsEnabled,
        onCheckedChange = { onAction(LogsSettingsAction.ToggleSystemLogsEnabled) },
    )
}

@Composable
private fun TelemetryRigor.title(): String {
    // The when has no else branch, so adding a TelemetryRigor constant stops compilation here
    // until it gets a title string.
    return when (this) {
        TelemetryRigor.OFF -> stringResource(R.string.feature_settings_logs_rigor_off)
        TelemetryRigor.MINIMAL -> stringResource(R.string.feature_settings_logs_rigor_minimal)
        TelemetryRigor.NORMAL -> stringResource(R.string.feature_settings_logs_rigor_normal)
        TelemetryRigor.VERBOSE -> stringResource(R.string.feature_settings_logs_rigor_verbose)
    }
}

@Composable
private fun TelemetryRigor.description(): String {
    // Must stay in step with title(): each constant maps to its matching _desc resource, and
    // exhaustiveness likewise forces a new constant to be handled.
    return when (this) {
        TelemetryRigor.OFF -> stringResource(R.string.feature_settings_logs_rigor_off_desc)
        TelemetryRigor.MINIMAL -> stringResource(R.string.feature_settings_logs_rigor_minimal_desc)
        TelemetryRigor.NORMAL -> stringResource(R.string.feature_settings_logs_rigor_normal_desc)
        TelemetryRigor.VERBOSE -> stringResource(R.string.feature_settings_logs_rigor_verbose_desc)
    }
}
