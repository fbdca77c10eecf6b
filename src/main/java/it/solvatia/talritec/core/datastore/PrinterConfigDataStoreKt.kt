/*
 * Read-side helpers for PrinterConfigProto. Each print flag falls back to false when its field was
 * never written, and stored event-type names are turned back into enum values.
 */
package it.solvatia.talritec.core.datastore

import it.solvatia.talritec.core.models.PlainMessageEventType

/**
 * Each OrLegacyDefault helper checks field presence with hasX. If the field was never set, for
 * example in a config saved before the field existed, the result is false, and otherwise it is the
 * stored value.
 */
internal fun PrinterConfigProto.printFulfillmentOrLegacyDefault(): Boolean =
    if (hasPrintFulfillment()) printFulfillment else false

internal fun PrinterConfigProto.printCustomerNameOrLegacyDefault(): Boolean =
    if (hasPrintCustomerName()) printCustomerName else false

internal fun PrinterConfigProto.printCustomerPhoneOrLegacyDefault(): Boolean =
    if (hasPrintCustomerPhone()) printCustomerPhone else false

internal fun PrinterConfigProto.printCustomerAddressOrLegacyDefault(): Boolean =
    if (hasPrintCustomerAddress()) printCustomerAddress else false

internal fun PrinterConfigProto.printCustomerNotesOrLegacyDefault(): Boolean =
    if (hasPrintCustomerNotes()) printCustomerNotes else false

internal fun PrinterConfigProto.printFulfillmentNumberOrLegacyDefault(): Boolean =
    if (hasPrintFulfillmentNumber()) printFulfillmentNumber else false

internal fun PrinterConfigProto.printCommandNumberOrLegacyDefault(): Boolean =
    if (hasPrintCommandNumber()) printCommandNumber else false

internal fun PrinterConfigProto.printPickupTokenOrLegacyDefault(): Boolean =
    if (hasPrintPickupToken()) printPickupToken else false

internal fun PrinterConfigProto.printSourceOrLegacyDefault(): Boolean =
    if (hasPrintSource()) printSource else false

/**
 * Matches an enum name exactly and is case-sensitive, which reverses the name mapping used when
 * saving. A name that no longer matches any entry gives null rather than throwing, for example a
 * stored string that was renamed in the enum.
 */
internal fun String.toPlainMessageEventTypeOrNull(): PlainMessageEventType? =
    PlainMessageEventType.entries.firstOrNull { it.name == this }
