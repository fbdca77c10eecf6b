/*
 * Saves each printer settings action through the matching PrinterConfigRepository setter, and
 * builds idempotency keys for shared config upserts. persist sorts the action with three
 * predicates, then calls one of three private dispatchers, each a when over the same subtypes its
 * predicate accepts. Actions outside all three groups write nothing. The key builder draws a new
 * number from a caller-owned AtomicLong on each call, so two requests with equal fields still get
 * different keys.
 */
@file:JvmName("PrinterSettingsPersistenceKt")

package it.solvatia.talritec.features.settings.screens.printer

import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.orchestrator.contracts.idempotencyKeyOf
import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigRequest
import java.util.concurrent.atomic.AtomicLong

/**
 * The three groups share no subtype, so the order of the checks does not change which setter runs.
 * The branches return different values, including null when a number fails to parse, so the result
 * is no reliable sign that a write happened.
 */
internal suspend fun PrinterConfigRepository.persist(action: PrinterSettingsAction) = when {
    action.isConnectionOrTextAction() -> persistConnectionOrText(action)
    action.isReceiptAction() -> persistReceipt(action)
    action.isStyleAction() -> persistStyle(action)
    else -> Unit
}

/**
 * Must list exactly the subtypes handled by persistConnectionOrText; a type listed here but
 * missing there falls to that when's else branch and is not saved.
 */
internal fun PrinterSettingsAction.isConnectionOrTextAction(): Boolean = when (this) {
    is PrinterSettingsAction.TogglePrintCompletedOrders,
    is PrinterSettingsAction.TogglePrintOnLineCompletion,
    is PrinterSettingsAction.ChangePrinterIp,
    is PrinterSettingsAction.ChangePrinterPort,
    is PrinterSettingsAction.ChangeMaxPrintLineLength,
    is PrinterSettingsAction.ChangeHeaderTitle,
    is PrinterSettingsAction.ChangeOperatorLabel,
    is PrinterSettingsAction.ChangeOrderNumberLabel -> true
    else -> false
}

/**
 * Mirrors the branches of persistReceipt; a subtype added to only one of the two is either never
 * routed there or routed and then ignored.
 */
internal fun PrinterSettingsAction.isReceiptAction(): Boolean = when (this) {
    is PrinterSettingsAction.ChangeTemplate,
    is PrinterSettingsAction.TogglePrintFulfillment,
    is PrinterSettingsAction.TogglePrintCustomerName,
    is PrinterSettingsAction.TogglePrintCustomerPhone,
    is PrinterSettingsAction.TogglePrintCustomerAddress,
    is PrinterSettingsAction.TogglePrintCustomerNotes,
    is PrinterSettingsAction.TogglePrintFulfillmentNumber,
    is PrinterSettingsAction.TogglePrintCommandNumber,
    is PrinterSettingsAction.TogglePrintPickupToken,
    is PrinterSettingsAction.TogglePrintSource -> true

    else -> false
}

/**
 * Mirrors the three branches of persistStyle, with the same need to stay in step.
 */
internal fun PrinterSettingsAction.isStyleAction(): Boolean = when (this) {
    is PrinterSettingsAction.ChangeHeaderAlignment,
    is PrinterSettingsAction.ChangeFontSize,
    is PrinterSettingsAction.ChangeHeaderStyle -> true

    else -> false
}

/**
 * Port and line length arrive as text, and toIntOrNull skips the write on bad input: "9100" stores
 * 9100, while "91a0", "" or a value past the Int range leaves the stored setting unchanged.
 */
private suspend fun PrinterConfigRepository.persistConnectionOrText(action: PrinterSettingsAction) = when (action) {
    is PrinterSettingsAction.TogglePrintCompletedOrders -> setPrintCompletedOrders(action.enabled)
    is PrinterSettingsAction.TogglePrintOnLineCompletion -> setPrintOrderOnLineCompletion(action.enabled)
    is PrinterSettingsAction.ChangePrinterIp -> setPrinterIp(action.value)
    is PrinterSettingsAction.ChangePrinterPort -> action.value.toIntOrNull()?.let { setPrinterPort(it) }
    is PrinterSettingsAction.ChangeMaxPrintLineLength -> action.value.toIntOrNull()?.let { setMaxPrintLineLength(it) }
    is PrinterSettingsAction.ChangeHeaderTitle -> setHeaderTitle(action.value)
    is PrinterSettingsAction.ChangeOperatorLabel -> setOperatorLabel(action.value)
    is PrinterSettingsAction.ChangeOrderNumberLabel -> setOrderNumberLabel(action.value)
    else -> Unit
}

private suspend fun PrinterConfigRepository.persistReceipt(action: PrinterSettingsAction) = when (action) {
    is PrinterSettingsAction.ChangeTemplate -> setTemplate(action.value)
    is PrinterSettingsAction.TogglePrintFulfillment -> setPrintFulfillment(action.enabled)
    is PrinterSettingsAction.TogglePrintCustomerName -> setPrintCustomerName(action.enabled)
    is PrinterSettingsAction.TogglePrintCustomerPhone -> setPrintCustomerPhone(action.enabled)
    is PrinterSettingsAction.TogglePrintCustomerAddress -> setPrintCustomerAddress(action.enabled)
    is PrinterSettingsAction.TogglePrintCustomerNotes -> setPrintCustomerNotes(action.enabled)
    is PrinterSettingsAction.TogglePrintFulfillmentNumber -> setPrintFulfillmentNumber(action.enabled)
    is PrinterSettingsAction.TogglePrintCommandNumber -> setPrintCommandNumber(action.enabled)
    is PrinterSettingsAction.TogglePrintPickupToken -> setPrintPickupToken(action.enabled)
    is PrinterSettingsAction.TogglePrintSource -> setPrintSource(action.enabled)
    else -> Unit
}

private suspend fun PrinterConfigRepository.persistStyle(action: PrinterSettingsAction) = when (action) {
    is PrinterSettingsAction.ChangeHeaderAlignment -> setHeaderAlignment(action.value)
    is PrinterSettingsAction.ChangeFontSize -> setFontSize(action.value)
    is PrinterSettingsAction.ChangeHeaderStyle -> setHeaderStyle(action.value)
    else -> Unit
}

/**
 * The key mixes a fixed operation name, the next counter value and nine request fields. With the
 * counter at 4 the key uses 5, because incrementAndGet runs before the value is read. A retry must
 * reuse the returned string, since calling this again yields a new key.
 */
internal fun UpsertSharedConfigRequest.sharedConfigIdempotencyKey(counter: AtomicLong): String = idempotencyKeyOf(
    "UpsertSharedConfig",
    counter.incrementAndGet(),
    statusMode,
    blockAfterCompletion,
    statusColorOverrides,
    statusCustomizationEnabled,
    autoCompleteOrders,
    keepOrdersWithCompletedLines,
    mode,
    fontSize,
    completeLinesOnCustomPrint,
)
