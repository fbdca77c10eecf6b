/*
 * Renders the printer settings screen in Compose and turns every user edit into a
 * `PrinterSettingsAction` passed to `onAction`; none of these composables change settings state
 * themselves. `PrinterSettingScreen` builds the preview receipt and test-print content from the
 * current `PrinterSettingUiState`. It decides between wide and narrow layout from the measured
 * width and passes everything, with the selected tab, to `PrinterSettingsContent`. The section
 * composables each read one slice of the UI state and render headers, toggles, text fields or
 * segment rows. The private `labelRes` extensions map the three style enums to the string
 * resources shown in those segment rows.
 */
package it.solvatia.talritec.features.settings.screens.printer

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.settings.SectionHeader
import it.solvatia.talritec.core.models.app.PrinterFontSize
import it.solvatia.talritec.core.models.app.PrinterHeaderAlignment
import it.solvatia.talritec.core.models.app.PrinterHeaderStyle
import it.solvatia.talritec.features.settings.R
import it.solvatia.talritec.printers.raw.PrinterRawContent
import it.solvatia.talritec.printers.receipt.PrinterReceiptResult

/**
 * Width at which the screen switches to the wide layout; the comparison is `>=`, so exactly 600dp
 * counts as wide and 599dp as narrow.
 */
private val WideLayoutBreakpoint = 600.dp

/**
 * Root composable of the screen. When `snackbarHostState` is null the snackbar slot stays empty,
 * so no messages can be shown.
 */
@Composable
fun PrinterSettingScreen(
    uiState: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState? = null
) {
    Scaffold(
        modifier = modifier,
        snackbarHost = {
            if (snackbarHostState != null) {
                SnackbarHost(snackbarHostState)
            }
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        val context = LocalContext.current
        // The preview is rebuilt on every recomposition from the current state. The string-lookup
        // lambda is remembered per `Context`, so the same instance is reused until the context
        // changes.
        val previewReceipt = previewReceipt(uiState, remember(context) { { id: Int -> context.getString(id) } })
        // The port text is parsed leniently: "9100" gives 9100, while an empty, non-numeric or
        // out-of-range value gives 0 instead of failing.
        val testPrint = testPrinterRawContent(
            uiState.printerIp,
            uiState.printerPort.toIntOrNull() ?: 0,
            remember(context) { { id: Int -> context.getString(id) } }
        )

        // `BoxWithConstraints` measures the space left after the scaffold and outer padding, and
        // that width drives `isWide` below.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding)
                .padding(horizontal = 24.dp, vertical = 20.dp)
        ) {
            // The selected tab survives recomposition and configuration changes such as rotation,
            // and starts on TEMPLATES.
            var selectedTab by rememberSaveable { mutableStateOf(PrinterSettingsTab.TEMPLATES) }
            // For example, a 700dp-wide box gives `isWide = true` and a 400dp box gives false, so
            // resizing can switch layouts while keeping the same tab.
            val isWide = maxWidth >= WideLayoutBreakpoint
            val layout = PrinterSettingsLayout(
                uiState,
                previewReceipt,
                testPrint,
                selectedTab
            )

            // The last argument writes back into `selectedTab`, which triggers recomposition with
            // a new `PrinterSettingsLayout` built for that tab.
            PrinterSettingsContent(
                layout,
                onAction,
                isWide,
                { selectedTab = it }
            )
        }
    }
}

/**
 * Groups the three automatic-printing switches; each one forwards the new checked value in its own
 * toggle action.
 */
@Composable
fun AutomaticPrintingSection(
    uiState: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit
) {
    Column {
        SectionHeader(stringResource(R.string.feature_settings_printer_automatic_printing))
        Text(
            text = stringResource(R.string.feature_settings_printer_automatic_printing_summary),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(Modifier.height(8.dp))

        PrinterToggle(
            checked = uiState.printCompletedOrders,
            label = R.string.feature_settings_print_complete_orders
        ) { onAction(PrinterSettingsAction.TogglePrintCompletedOrders(it)) }

        PrinterToggle(
            checked = uiState.printOrderOnLineCompletion,
            label = R.string.feature_settings_print_complete_line
        ) { onAction(PrinterSettingsAction.TogglePrintOnLineCompletion(it)) }

        // When `isCompleteLinesOnCustomPrintReadOnly` is true, the switch still shows the stored
        // value but cannot be changed.
        PrinterToggle(
            checked = uiState.completeLinesOnCustomPrint,
            label = R.string.feature_settings_complete_lines_after_custom_print,
            enabled = !uiState.isCompleteLinesOnCustomPrintReadOnly
        ) { onAction(PrinterSettingsAction.ToggleCompleteLinesOnCustomPrint(it)) }
    }
}

/**
 * Connection fields send the full text on every change, with no validation here. The test button
 * receives the current operation state and the raw test content built in `PrinterSettingScreen`.
 */
@Composable
fun PrinterConnectionSection(
    uiState: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit,
    testRaw: PrinterRawContent
) {
    Column {
        SectionHeader(stringResource(R.string.feature_settings_printer_connection))

        CompactTextField(
            label = stringResource(R.string.feature_settings_printer_ip),
            value = uiState.printerIp,
            onValueChange = { onAction(PrinterSettingsAction.ChangePrinterIp(it)) },
            placeholder = stringResource(R.string.feature_settings_enter_printer_ip)
        )
        Spacer(Modifier.height(8.dp))
        // The port stays a string in the state; only the number keyboard is requested, and
        // conversion happens where the test print is built.
        CompactTextField(
            label = stringResource(R.string.feature_settings_printer_port),
            value = uiState.printerPort,
            onValueChange = { onAction(PrinterSettingsAction.ChangePrinterPort(it)) },
            placeholder = stringResource(R.string.feature_settings_enter_printer_port),
            keyboardType = KeyboardType.Number
        )
        Spacer(Modifier.height(8.dp))
        // `testRaw` is built by `PrinterSettingScreen` from the same IP and port shown in these
        // fields.
        PrinterTestButton(uiState.printerOperationState, testRaw, onAction)
    }
}

/**
 * Header appearance settings: a free-text title and three segment rows, one per style enum.
 */
@Composable
fun StyleCustomizationSection(
    uiState: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit
) {
    Column {
        SectionHeader(stringResource(R.string.feature_settings_printer_style_customization))
        Text(
            text = stringResource(R.string.feature_settings_printer_style_customization_summary),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(Modifier.height(8.dp))
        CompactTextField(
            label = stringResource(R.string.feature_settings_printer_header_title),
            value = uiState.headerTitle,
            onValueChange = { onAction(PrinterSettingsAction.ChangeHeaderTitle(it)) },
            placeholder = stringResource(R.string.feature_settings_printer_header_title_placeholder)
        )
        Spacer(Modifier.height(8.dp))
        // Options come from `entries` in declaration order, so a new enum constant appears here
        // automatically. The `labelRes` `when` below must then cover it, or the code will not
        // compile.
        CompactSegmentRow(
            PrinterHeaderAlignment.entries.toList(),
            uiState.headerAlignment,
            { it.labelRes },
            { onAction(PrinterSettingsAction.ChangeHeaderAlignment(it)) }
        )
        Spacer(Modifier.height(8.dp))
        CompactSegmentRow(
            PrinterFontSize.entries.toList(),
            uiState.fontSize,
            { it.labelRes },
            { onAction(PrinterSettingsAction.ChangeFontSize(it)) }
        )
        Spacer(Modifier.height(8.dp))
        CompactSegmentRow(
            PrinterHeaderStyle.entries.toList(),
            uiState.headerStyle,
            { it.labelRes },
            { onAction(PrinterSettingsAction.ChangeHeaderStyle(it)) }
        )
    }
}

/**
 * Shows the fulfillment toggle followed by `FulfillmentDetails`, which receives the same state and
 * action callback.
 */
@Composable
fun FulfillmentSection(
    uiState: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit
) {
    Column {
        SectionHeader(stringResource(R.string.feature_settings_printer_print_content))
        Text(
            text = stringResource(R.string.feature_settings_printer_print_content_summary),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        PrinterToggle(
            checked = uiState.printFulfillment,
            label = R.string.feature_settings_printer_print_fulfillment
        ) { onAction(PrinterSettingsAction.TogglePrintFulfillment(it)) }
        FulfillmentDetails(uiState, onAction)
    }
}

/**
 * Three independent toggles that choose which extra receipt fields are printed.
 */
@Composable
fun AdvancedReceiptFieldsSection(
    uiState: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit
) {
    Column {
        SectionHeader(stringResource(R.string.feature_settings_printer_advanced_receipt_fields))
        Text(
            text = stringResource(R.string.feature_settings_printer_advanced_receipt_fields_summary),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        PrinterToggle(
            checked = uiState.printCommandNumber,
            label = R.string.feature_settings_printer_command_number
        ) { onAction(PrinterSettingsAction.TogglePrintCommandNumber(it)) }
        PrinterToggle(
            checked = uiState.printPickupToken,
            label = R.string.feature_settings_printer_pickup_token
        ) { onAction(PrinterSettingsAction.TogglePrintPickupToken(it)) }
        PrinterToggle(
            checked = uiState.printSource,
            label = R.string.feature_settings_printer_source
        ) { onAction(PrinterSettingsAction.TogglePrintSource(it)) }
    }
}

/**
 * Both labels are edited as free text and sent unchanged through their change actions.
 */
@Composable
fun TextCustomizationSection(
    uiState: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit
) {
    Column {
        SectionHeader(stringResource(R.string.feature_settings_printer_text_customization))
        CompactTextField(
            label = stringResource(R.string.feature_settings_printer_operator_label),
            value = uiState.operatorLabel,
            onValueChange = { onAction(PrinterSettingsAction.ChangeOperatorLabel(it)) },
            placeholder = stringResource(R.string.feature_settings_printer_operator_label_placeholder)
        )
        Spacer(Modifier.height(8.dp))
        CompactTextField(
            label = stringResource(R.string.feature_settings_printer_order_number_label),
            value = uiState.orderNumberLabel,
            onValueChange = { onAction(PrinterSettingsAction.ChangeOrderNumberLabel(it)) },
            placeholder = stringResource(R.string.feature_settings_printer_order_number_label_placeholder)
        )
    }
}

/**
 * Bottom action row where the three buttons share the width equally through `weight(1f)`.
 */
@Composable
fun PrinterSettingsActions(
    uiState: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit,
    previewReceipt: PrinterReceiptResult
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Preview printing is allowed only while no printer operation is running, which blocks a
        // second preview or test from starting.
        val isPrinterIdle = uiState.printerOperationState == PrinterOperationState.IDLE
        // The click sends the raw content of the `previewReceipt` passed into this composable, so
        // the print matches the receipt built for the current state.
        OutlinedButton(
            onClick = { onAction(PrinterSettingsAction.PrintPreview(previewReceipt.rawContent)) },
            modifier = Modifier.weight(1f),
            enabled = isPrinterIdle
        ) {
            // The label switches to the in-progress text only for `PRINTING_PREVIEW`. In any other
            // non-idle state the button is disabled but keeps its normal label.
            Text(
                if (uiState.printerOperationState == PrinterOperationState.PRINTING_PREVIEW)
                    stringResource(R.string.feature_settings_printer_printing_preview)
                else
                    stringResource(R.string.feature_settings_printer_print_preview),
                maxLines = 1
            )
        }
        // Reset and Save stay enabled even while printing.
        OutlinedButton(
            onClick = { onAction(PrinterSettingsAction.ResetToDefaults) },
            modifier = Modifier.weight(1f)
        ) {
            Text(stringResource(R.string.feature_settings_reset))
        }
        Button(
            onClick = { onAction(PrinterSettingsAction.Save) },
            modifier = Modifier.weight(1f)
        ) {
            Text(stringResource(R.string.feature_settings_save))
        }
    }
}

/**
 * Maximum line length is sent as raw text, just like the port, so any parsing or range checking is
 * not done here.
 */
@Composable
fun ParametersSection(
    uiState: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit
) {
    Column {
        SectionHeader(stringResource(R.string.feature_settings_params))
        CompactTextField(
            label = stringResource(R.string.feature_settings_printer_line_max),
            value = uiState.maxPrintLineLength,
            onValueChange = { onAction(PrinterSettingsAction.ChangeMaxPrintLineLength(it)) },
            placeholder = stringResource(R.string.feature_settings_printer_enter_line_max),
            keyboardType = KeyboardType.Number
        )
    }
}

@Composable
fun TypedMessageAutoPrintSection(
    uiState: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit
) {
    // Counts only the known options whose event type is in the selected set; event types in the
    // set that match no option are ignored. Example: with 5 options and a set holding 2 of their
    // types plus one other type, the count is 2.
    val selectedCount = AutoPrintPlainMessageEventOption.entries.count {
        uiState.autoPrintPlainMessageEventTypes.contains(it.eventType)
    }
    Column {
        SectionHeader(stringResource(R.string.feature_settings_typed_message_auto_print))
        // The summary is formatted with the selected count and the option total, for example 2 and
        // 5.
        Text(
            text = stringResource(
                R.string.feature_settings_typed_message_auto_print_summary,
                selectedCount,
                AutoPrintPlainMessageEventOption.entries.size
            ),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(Modifier.height(8.dp))
        AutoPrintPlainMessageSelector(
            uiState = uiState,
            onAction = onAction
        )
    }
}

@get:StringRes
private val PrinterHeaderAlignment.labelRes: Int
    get() = when (this) {
        PrinterHeaderAlignment.LEFT -> R.string.feature_settings_printer_alignment_left
        PrinterHeaderAlignment.CENTER -> R.string.feature_settings_printer_alignment_center
        PrinterHeaderAlignment.RIGHT -> R.string.feature_settings_printer_alignment_right
    }

/**
 * Label mapping for the font-size segment row.
 */
@get:StringRes
private val PrinterFontSize.labelRes: Int
    get() = when (this) {
        PrinterFontSize.SMALL -> R.string.feature_settings_printer_font_size_small
        PrinterFontSize.MEDIUM -> R.string.feature_settings_printer_font_size_medium
        PrinterFontSize.LARGE -> R.string.feature_settings_printer_font_size_large
    }

/**
 * Label mapping for the header-style segment row.
 */
@get:StringRes
private val PrinterHeaderStyle.labelRes: Int
    get() = when (this) {
        PrinterHeaderStyle.NORMAL -> R.string.feature_settings_printer_header_style_normal
        PrinterHeaderStyle.BOLD -> R.string.feature_settings_printer_header_style_bold
        PrinterHeaderStyle.DOUBLE_HEIGHT -> R.string.feature_settings_printer_header_style_double_height
    }
