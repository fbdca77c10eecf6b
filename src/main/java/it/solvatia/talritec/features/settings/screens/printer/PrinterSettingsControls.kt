/*
 * Compose controls for the printer settings screen: a segmented chooser, icon switches,
 * single-line text fields, a test button, and the fulfillment and auto-print sections. None of
 * them keep state of their own. Each one draws the values it is given, mostly from
 * PrinterSettingUiState, and passes user input back through onAction or a plain callback. So a
 * change only appears after the caller updates its state and recomposes. FulfillmentDetails hands
 * its switches to FulfillmentCustomerOptions, which draws them through PrinterToggle.
 */
package it.solvatia.talritec.features.settings.screens.printer

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Notes
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.features.settings.R
import it.solvatia.talritec.printers.raw.PrinterRawContent

/**
 * The selected button is found by comparing each option to value with ==. If value is not in
 * values, no button gets the border, and duplicate entries equal to value are all marked. An empty
 * list draws an empty row. label must return a string resource id, because it is passed to
 * stringResource. The weight of 1f gives every button the same width, and maxLines = 1 cuts off
 * long labels instead of wrapping them.
 */
@Composable
internal fun <T> CompactSegmentRow(
    values: List<T>,
    value: T,
    label: (T) -> Int,
    onSelected: (T) -> Unit,
) {
    // Segmented control: one weighted button per value, the selected one marked by a primary border.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        values.forEach { option ->
            OutlinedButton(
                onClick = { onSelected(option) },
                modifier = Modifier.weight(1f),
                border = if (option == value) {
                    androidx.compose.foundation.BorderStroke(2.dp, MaterialTheme.colorScheme.primary)
                } else {
                    // A null border removes the outline completely, so unselected buttons are
                    // drawn without one.
                    null
                },
            ) {
                Text(stringResource(label(option)), maxLines = 1)
            }
        }
    }
}

/**
 * This takes no callback, so the user cannot change the order types it shows. It only displays the
 * label next to a checkbox.
 */
@Composable
internal fun PrinterEligibilityOption(label: String, modifier: Modifier = Modifier) {
    // Always shown as a checked, disabled option.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
        border = androidx.compose.foundation.BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colorScheme.outlineVariant,
        ),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null onCheckedChange makes the checkbox ignore taps, and enabled = false greys it
            // out.
            Checkbox(checked = true, onCheckedChange = null, enabled = false)
            Text(
                text = label,
                modifier = Modifier.padding(start = 4.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * A controlled switch row. The switch shows checked as given and reports the new value through
 * onToggle, so it only flips after the caller passes the new checked value back. When enabled is
 * false, the switch is disabled and the icon changes from the primary colour to the outline
 * colour.
 */
@Composable
internal fun PrinterToggle(
    checked: Boolean,
    @StringRes label: Int,
    icon: ImageVector = Icons.Default.Print,
    enabled: Boolean = true,
    onToggle: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = if (enabled) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.outline
            },
        )
        Text(
            text = stringResource(label),
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
        )
        Switch(checked = checked, onCheckedChange = onToggle, enabled = enabled)
    }
}

/**
 * The field is fully controlled: onValueChange receives the raw text and the field shows whatever
 * value comes back. keyboardType only chooses which soft keyboard appears, and no input is
 * validated or filtered here.
 */
@Composable
internal fun CompactTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        singleLine = true,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType),
    )
}

/**
 * The button can be pressed only in the IDLE state. It shows the "testing" text only in TESTING.
 * Any other state that is not IDLE leaves the normal test label in place while still disabling the
 * button. Each press sends TestPrinter with the content it was given.
 */
@Composable
internal fun PrinterTestButton(
    state: PrinterOperationState,
    content: PrinterRawContent,
    onAction: (PrinterSettingsAction) -> Unit,
) {
    OutlinedButton(
        onClick = { onAction(PrinterSettingsAction.TestPrinter(content)) },
        enabled = state == PrinterOperationState.IDLE,
    ) {
        Text(
            if (state == PrinterOperationState.TESTING) {
                stringResource(R.string.feature_settings_printer_testing)
            } else {
                stringResource(R.string.feature_settings_printer_test)
            },
        )
    }
}

@Composable
internal fun FulfillmentDetails(
    uiState: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit,
) {
    Column {
        Text(
            text = stringResource(R.string.feature_settings_printer_order_types),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            text = stringResource(R.string.feature_settings_printer_order_types_summary),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // Both eligibility options get weight 1f, so they split the row evenly.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            PrinterEligibilityOption(
                label = stringResource(R.string.feature_settings_printer_takeaway_orders),
                modifier = Modifier.weight(1f),
            )
            PrinterEligibilityOption(
                label = stringResource(R.string.feature_settings_printer_delivery_orders),
                modifier = Modifier.weight(1f),
            )
        }
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.feature_settings_printer_fulfillment_details),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            text = stringResource(R.string.feature_settings_printer_fulfillment_details_summary),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // The same uiState and onAction are passed down unchanged, so the switches below read and
        // write the screen's single state.
        FulfillmentCustomerOptions(uiState, onAction)
    }
}

/**
 * Draws five switches in a fixed order: customer name, phone, address, notes and fulfillment
 * number. Each switch sends its own toggle action to onAction.
 */
@Composable
private fun FulfillmentCustomerOptions(
    state: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit,
) {
    // The list and its lambdas are rebuilt on every recomposition. Each lambda captures the
    // current onAction.
    val options = listOf(
        FulfillmentOption(R.string.feature_settings_printer_customer_name, Icons.Default.Person, { onAction(PrinterSettingsAction.TogglePrintCustomerName(it)) }),
        FulfillmentOption(R.string.feature_settings_printer_customer_phone, Icons.Default.Phone, { onAction(PrinterSettingsAction.TogglePrintCustomerPhone(it)) }),
        FulfillmentOption(R.string.feature_settings_printer_customer_address, Icons.Default.LocationOn, { onAction(PrinterSettingsAction.TogglePrintCustomerAddress(it)) }),
        FulfillmentOption(R.string.feature_settings_printer_customer_notes, Icons.Default.Notes, { onAction(PrinterSettingsAction.TogglePrintCustomerNotes(it)) }),
        FulfillmentOption(R.string.feature_settings_printer_fulfillment_number, Icons.Default.Tag, { onAction(PrinterSettingsAction.TogglePrintFulfillmentNumber(it)) }),
    )

    // Every switch is enabled only when state.printFulfillment is true. When it is false, all five
    // are disabled but still show their stored checked values.
    options.forEach { option ->
        PrinterToggle(
            checked = when (option.label) {
                R.string.feature_settings_printer_customer_name -> state.printCustomerName
                R.string.feature_settings_printer_customer_phone -> state.printCustomerPhone
                R.string.feature_settings_printer_customer_address -> state.printCustomerAddress
                // The else branch covers the fulfillment-number entry and also any label not
                // matched above.
                R.string.feature_settings_printer_customer_notes -> state.printCustomerNotes
                else -> state.printFulfillmentNumber
            },
            label = option.label,
            icon = option.icon,
            enabled = state.printFulfillment,
            onToggle = option.onToggle,
        )
    }
}

/**
 * Draws one row per AutoPrintPlainMessageEventOption entry, in declaration order. A row is checked
 * when its eventType is in uiState.autoPrintPlainMessageEventTypes.
 */
@Composable
internal fun AutoPrintPlainMessageSelector(
    uiState: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit,
) {
    Column {
        // These switches have no enabled flag, so they can always be changed, unlike the
        // fulfillment switches.
        for (option in AutoPrintPlainMessageEventOption.entries) {
            val checked = option.eventType in uiState.autoPrintPlainMessageEventTypes
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = option.icon,
                    contentDescription = null,
                    tint = if (checked) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    },
                )
                Text(
                    text = stringResource(option.labelRes),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp),
                )
                Switch(
                    checked = checked,
                    onCheckedChange = { onAction(PrinterSettingsAction.ToggleAutoPrintPlainMessageEventType(option.eventType, it)) },
                )
            }
        }
    }
}

/**
 * A shorter overload that forwards its arguments to the full PrinterToggle, with
 * Icons.Default.Print as the icon, the same as that version's default.
 */
@Composable
internal fun PrinterToggle(
    checked: Boolean,
    @StringRes label: Int,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit,
) = PrinterToggle(checked, label, Icons.Default.Print, enabled, onToggle)
