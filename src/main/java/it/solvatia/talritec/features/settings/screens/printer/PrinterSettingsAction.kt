/*
 * Defines the closed set of user intents for the printer settings screen as one sealed interface.
 * Because it is sealed, a `when` over it can be exhaustive, and the compiler flags any such `when`
 * that misses a newly added variant. Each variant carries a single new value, a toggle flag or
 * printable content. Save and ResetToDefaults carry nothing at all.
 */
package it.solvatia.talritec.features.settings.screens.printer

import it.solvatia.talritec.core.models.PlainMessageEventType
import it.solvatia.talritec.core.models.app.PrinterFontSize
import it.solvatia.talritec.core.models.app.PrinterHeaderAlignment
import it.solvatia.talritec.core.models.app.PrinterHeaderStyle
import it.solvatia.talritec.core.models.app.PrinterTemplate
import it.solvatia.talritec.printers.raw.PrinterRawContent

sealed interface PrinterSettingsAction {
    /**
     * Pairs the event type with its flag, so one variant covers auto-print for every
     * PlainMessageEventType value rather than needing one toggle per type.
     */
    data class ToggleAutoPrintPlainMessageEventType(
        val eventType: PlainMessageEventType,
        val enabled: Boolean
    ) : PrinterSettingsAction
    /**
     * TestPrinter and PrintPreview carry the same content type, so only the variant tells a
     * handler which of the two to do with it.
     */
    data class TestPrinter(val content: PrinterRawContent) : PrinterSettingsAction
    data class PrintPreview(val content: PrinterRawContent) : PrinterSettingsAction
    /**
     * Data objects have no payload, so each is a single instance and repeated dispatches of it are
     * indistinguishable.
     */
    data object Save : PrinterSettingsAction

    data object ResetToDefaults : PrinterSettingsAction

    data class ChangeHeaderTitle(val value: String) : PrinterSettingsAction

    data class ChangeHeaderAlignment(val value: PrinterHeaderAlignment) : PrinterSettingsAction

    data class ChangeHeaderStyle(val value: PrinterHeaderStyle) : PrinterSettingsAction

    data class ChangeOrderNumberLabel(val value: String) : PrinterSettingsAction

    data class ChangeOperatorLabel(val value: String) : PrinterSettingsAction

    /**
     * IP and port arrive as raw unparsed text, so an unfinished or non-numeric entry can still be
     * represented, and any conversion is left to the handler.
     */
    data class ChangePrinterIp(val value: String) : PrinterSettingsAction

    data class ChangePrinterPort(val value: String) : PrinterSettingsAction

    data class TogglePrintSource(val enabled: Boolean) : PrinterSettingsAction

    data class TogglePrintFulfillment(val enabled: Boolean) : PrinterSettingsAction

    data class TogglePrintFulfillmentNumber(val enabled: Boolean) : PrinterSettingsAction

    data class TogglePrintPickupToken(val enabled: Boolean) : PrinterSettingsAction

    data class TogglePrintCustomerPhone(val enabled: Boolean) : PrinterSettingsAction

    data class TogglePrintCommandNumber(val enabled: Boolean) : PrinterSettingsAction

    data class TogglePrintCustomerName(val enabled: Boolean) : PrinterSettingsAction

    data class TogglePrintCustomerAddress(val enabled: Boolean) : PrinterSettingsAction

    data class TogglePrintCustomerNotes(val enabled: Boolean) : PrinterSettingsAction

    data class ToggleCompleteLinesOnCustomPrint(val enabled: Boolean) : PrinterSettingsAction

    data class TogglePrintOnLineCompletion(val enabled: Boolean) : PrinterSettingsAction

    data class TogglePrintCompletedOrders(val enabled: Boolean) : PrinterSettingsAction

    data class ChangeTemplate(val value: PrinterTemplate) : PrinterSettingsAction

    data class ChangeFontSize(val value: PrinterFontSize) : PrinterSettingsAction

    /**
     * Kept as a String like the port, so partial input such as an empty field is still
     * expressible.
     */
    data class ChangeMaxPrintLineLength(val value: String) : PrinterSettingsAction
}
