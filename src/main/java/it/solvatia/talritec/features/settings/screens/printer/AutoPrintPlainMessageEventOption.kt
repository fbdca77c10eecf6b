/*
 * Pairs each auto-print plain message event type with the string resource and Material icon that
 * label it as a switchable setting. The enum has four entries, and each entry's eventType is the
 * PlainMessageEventType constant with the same name. Declaration order is the order that entries
 * and values() return, so any list built from them follows it.
 */
package it.solvatia.talritec.features.settings.screens.printer

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FormatListNumbered
import androidx.compose.ui.graphics.vector.ImageVector

import it.solvatia.talritec.core.models.PlainMessageEventType
import it.solvatia.talritec.features.settings.R

/** A switchable auto-print event with its label and icon. */
enum class AutoPrintPlainMessageEventOption(
    val eventType: PlainMessageEventType,
    @StringRes val labelRes: Int,
    val icon: ImageVector,
) {
    /**
     * The pencil icon marks this entry, which toggles printing of order resource changes.
     */
    MODIFY_ORDER_RESOURCE(
        eventType = PlainMessageEventType.MODIFY_ORDER_RESOURCE,
        labelRes = R.string.feature_settings_plain_message_event_modify_order_resource,
        icon = Icons.Default.Edit,
    ),
    /**
     * Carries the step sequence event with a fast-forward icon.
     */
    STEP_SEQUENCE(
        eventType = PlainMessageEventType.STEP_SEQUENCE,
        labelRes = R.string.feature_settings_plain_message_event_step_sequence,
        icon = Icons.Default.FastForward,
    ),
    STATISTICS_BY_DATE(
        eventType = PlainMessageEventType.STATISTICS_BY_DATE,
        labelRes = R.string.feature_settings_plain_message_event_statistics_by_date,
        icon = Icons.Default.BarChart,
    ),
    /**
     * This is the last declared entry, so it comes last when the options are listed in declaration
     * order.
     */
    EDIT_ORDER_LINE_SEQUENCE(
        eventType = PlainMessageEventType.EDIT_ORDER_LINE_SEQUENCE,
        labelRes = R.string.feature_settings_plain_message_event_edit_order_line_sequence,
        icon = Icons.Default.FormatListNumbered,
    ),
}
