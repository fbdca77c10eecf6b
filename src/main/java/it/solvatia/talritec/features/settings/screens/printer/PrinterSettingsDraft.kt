/*
 * Holds pending printer-setting values as nullable fields, where null means the field is not set
 * in this draft. updatedBy sends a PrinterSettingsAction to one of three group handlers:
 * connection or text, receipt, or style. Each handler returns a copy with the single matching
 * field replaced. clearTemporaryValue works per group instead: any receipt action nulls all ten
 * receipt fields, and any style action nulls the three style fields. Every other action leaves the
 * draft untouched.
 */
package it.solvatia.talritec.features.settings.screens.printer

import it.solvatia.talritec.core.models.PlainMessageEventType
import it.solvatia.talritec.core.models.app.PrinterFontSize
import it.solvatia.talritec.core.models.app.PrinterHeaderAlignment
import it.solvatia.talritec.core.models.app.PrinterHeaderStyle
import it.solvatia.talritec.core.models.app.PrinterTemplate

/**
 * Every field defaults to null, so PrinterSettingsDraft() is an empty draft. Port, IP and line
 * length are kept as raw strings, so no parsing or range check happens here.
 */
data class PrinterSettingsDraft(
    val printCompletedOrders: Boolean? = null,
    val printOrderOnLineCompletion: Boolean? = null,
    val completeLinesOnCustomPrint: Boolean? = null,
    val autoPrintPlainMessageEventTypes: Set<PlainMessageEventType>? = null,
    val printerIp: String? = null,
    val printerPort: String? = null,
    val maxPrintLineLength: String? = null,
    val headerTitle: String? = null,
    val operatorLabel: String? = null,
    val orderNumberLabel: String? = null,
    val template: PrinterTemplate? = null,
    val printFulfillment: Boolean? = null,
    val printCustomerName: Boolean? = null,
    val printCustomerPhone: Boolean? = null,
    val printCustomerAddress: Boolean? = null,
    val printCustomerNotes: Boolean? = null,
    val printFulfillmentNumber: Boolean? = null,
    val printCommandNumber: Boolean? = null,
    val printPickupToken: Boolean? = null,
    val printSource: Boolean? = null,
    val headerAlignment: PrinterHeaderAlignment? = null,
    val fontSize: PrinterFontSize? = null,
    val headerStyle: PrinterHeaderStyle? = null
) {
    /**
     * The checks run in order and the first true one picks the handler, so an action passing
     * several checks goes to the earliest. If no check holds, the result is null rather than this,
     * which lets callers tell an unhandled action from one that left the draft equal.
     */
    fun updatedBy(action: PrinterSettingsAction): PrinterSettingsDraft? {
        return when {
            action.isConnectionOrTextAction() -> updateConnectionOrText(action)
            action.isReceiptAction() -> updateReceipt(action)
            action.isStyleAction() -> updateStyle(action)
            else -> null
        }
    }

    /**
     * Covers two flags and six text fields. A type that passes isConnectionOrTextAction but is not
     * listed falls to else and returns this unchanged, so updatedBy yields an equal, non-null
     * draft.
     */
    private fun updateConnectionOrText(action: PrinterSettingsAction): PrinterSettingsDraft {
        return when (action) {
            is PrinterSettingsAction.TogglePrintCompletedOrders ->
                copy(printCompletedOrders = action.enabled)
            is PrinterSettingsAction.TogglePrintOnLineCompletion ->
                copy(printOrderOnLineCompletion = action.enabled)
            is PrinterSettingsAction.ChangePrinterIp ->
                copy(printerIp = action.value)
            is PrinterSettingsAction.ChangePrinterPort ->
                copy(printerPort = action.value)
            is PrinterSettingsAction.ChangeMaxPrintLineLength ->
                copy(maxPrintLineLength = action.value)
            is PrinterSettingsAction.ChangeHeaderTitle ->
                copy(headerTitle = action.value)
            is PrinterSettingsAction.ChangeOperatorLabel ->
                copy(operatorLabel = action.value)
            is PrinterSettingsAction.ChangeOrderNumberLabel ->
                copy(orderNumberLabel = action.value)
            else -> this
        }
    }

    /**
     * Handles the template choice and nine visibility toggles. Each branch's copy replaces one
     * field and keeps the other twenty-two as they are.
     */
    private fun updateReceipt(action: PrinterSettingsAction): PrinterSettingsDraft {
        return when (action) {
            is PrinterSettingsAction.ChangeTemplate ->
                copy(template = action.value)
            is PrinterSettingsAction.TogglePrintFulfillment ->
                copy(printFulfillment = action.enabled)
            is PrinterSettingsAction.TogglePrintCustomerName ->
                copy(printCustomerName = action.enabled)
            is PrinterSettingsAction.TogglePrintCustomerPhone ->
                copy(printCustomerPhone = action.enabled)
            is PrinterSettingsAction.TogglePrintCustomerAddress ->
                copy(printCustomerAddress = action.enabled)
            is PrinterSettingsAction.TogglePrintCustomerNotes ->
                copy(printCustomerNotes = action.enabled)
            is PrinterSettingsAction.TogglePrintFulfillmentNumber ->
                copy(printFulfillmentNumber = action.enabled)
            is PrinterSettingsAction.TogglePrintCommandNumber ->
                copy(printCommandNumber = action.enabled)
            is PrinterSettingsAction.TogglePrintPickupToken ->
                copy(printPickupToken = action.enabled)
            is PrinterSettingsAction.TogglePrintSource ->
                copy(printSource = action.enabled)
            else -> this
        }
    }

    /**
     * Handles the three style enums, with the same else fallback to this as the other handlers.
     */
    private fun updateStyle(action: PrinterSettingsAction): PrinterSettingsDraft {
        return when (action) {
            is PrinterSettingsAction.ChangeHeaderAlignment ->
                copy(headerAlignment = action.value)
            is PrinterSettingsAction.ChangeFontSize ->
                copy(fontSize = action.value)
            is PrinterSettingsAction.ChangeHeaderStyle ->
                copy(headerStyle = action.value)
            else -> this
        }
    }

    /**
     * Clears a whole group rather than just the field the action names. For example, after
     * TogglePrintCustomerName, a draft holding template and printSource values loses both, along
     * with the name flag, while connection, text and style fields stay. Groups are matched by
     * concrete type here, not through the is...Action checks that updatedBy uses.
     */
    fun clearTemporaryValue(action: PrinterSettingsAction): PrinterSettingsDraft {
        return when {
            // These ten types are the same ones updateReceipt handles, and all ten receipt fields
            // are reset together.
            action is PrinterSettingsAction.ChangeTemplate ||
                    action is PrinterSettingsAction.TogglePrintFulfillment ||
                    action is PrinterSettingsAction.TogglePrintCustomerName ||
                    action is PrinterSettingsAction.TogglePrintCustomerPhone ||
                    action is PrinterSettingsAction.TogglePrintCustomerAddress ||
                    action is PrinterSettingsAction.TogglePrintCustomerNotes ||
                    action is PrinterSettingsAction.TogglePrintFulfillmentNumber ||
                    action is PrinterSettingsAction.TogglePrintCommandNumber ||
                    action is PrinterSettingsAction.TogglePrintPickupToken ||
                    action is PrinterSettingsAction.TogglePrintSource -> copy(
                template = null,
                printFulfillment = null,
                printCustomerName = null,
                printCustomerPhone = null,
                printCustomerAddress = null,
                printCustomerNotes = null,
                printFulfillmentNumber = null,
                printCommandNumber = null,
                printPickupToken = null,
                printSource = null
            )
            // These three style types reset the three style fields at once. Connection and text
            // actions fall through to else, so their fields are never cleared by this method.
            action is PrinterSettingsAction.ChangeHeaderAlignment ||
                    action is PrinterSettingsAction.ChangeFontSize ||
                    action is PrinterSettingsAction.ChangeHeaderStyle -> copy(
                headerAlignment = null,
                fontSize = null,
                headerStyle = null
            )
            else -> this
        }
    }
}
