/*
 * Each setter is a suspend extension on PrinterConfigDataSource that hands updateReceiptSettings a
 * lambda changing one field, and returns the PrinterConfigProto that call yields. The lambda uses
 * the protobuf Kotlin copy builder, so the value it receives stays unchanged and every field it
 * does not assign carries over as is.
 */
package it.solvatia.talritec.core.datastore

import it.solvatia.talritec.core.models.app.PrinterFontSize
import it.solvatia.talritec.core.models.app.PrinterHeaderAlignment
import it.solvatia.talritec.core.models.app.PrinterHeaderStyle
import it.solvatia.talritec.core.models.app.PrinterTemplate

// Setter della sezione receipt: ciascuno aggiorna un solo campo di PrinterConfigProto
// tramite updateReceiptSettings. Gli enum vengono salvati col loro nome.
internal suspend fun PrinterConfigDataSource.setTemplate(value: PrinterTemplate): PrinterConfigProto =
    updateReceiptSettings { it.copy { template = value.name } }

/**
 * Boolean flags from here on are written exactly as passed, so repeating a call with the same
 * value gives the same field contents.
 */
internal suspend fun PrinterConfigDataSource.setPrintFulfillment(value: Boolean): PrinterConfigProto =
    updateReceiptSettings { it.copy { printFulfillment = value } }

internal suspend fun PrinterConfigDataSource.setPrintCustomerName(value: Boolean): PrinterConfigProto =
    updateReceiptSettings { it.copy { printCustomerName = value } }

internal suspend fun PrinterConfigDataSource.setPrintCustomerPhone(value: Boolean): PrinterConfigProto =
    updateReceiptSettings { it.copy { printCustomerPhone = value } }

internal suspend fun PrinterConfigDataSource.setPrintCustomerAddress(value: Boolean): PrinterConfigProto =
    updateReceiptSettings { it.copy { printCustomerAddress = value } }

internal suspend fun PrinterConfigDataSource.setPrintCustomerNotes(value: Boolean): PrinterConfigProto =
    updateReceiptSettings { it.copy { printCustomerNotes = value } }

internal suspend fun PrinterConfigDataSource.setPrintFulfillmentNumber(value: Boolean): PrinterConfigProto =
    updateReceiptSettings { it.copy { printFulfillmentNumber = value } }

internal suspend fun PrinterConfigDataSource.setPrintCommandNumber(value: Boolean): PrinterConfigProto =
    updateReceiptSettings { it.copy { printCommandNumber = value } }

internal suspend fun PrinterConfigDataSource.setPrintPickupToken(value: Boolean): PrinterConfigProto =
    updateReceiptSettings { it.copy { printPickupToken = value } }

internal suspend fun PrinterConfigDataSource.setPrintSource(value: Boolean): PrinterConfigProto =
    updateReceiptSettings { it.copy { printSource = value } }

/**
 * Only the constant's name string is stored, so renaming a PrinterHeaderAlignment constant changes
 * the text written on later calls.
 */
internal suspend fun PrinterConfigDataSource.setHeaderAlignment(value: PrinterHeaderAlignment): PrinterConfigProto =
    updateReceiptSettings { it.copy { headerAlignment = value.name } }

internal suspend fun PrinterConfigDataSource.setFontSize(value: PrinterFontSize): PrinterConfigProto =
    updateReceiptSettings { it.copy { fontSize = value.name } }

/**
 * Like every setter here, it returns the proto from updateReceiptSettings rather than Unit, so
 * callers can read the result straight away.
 */
internal suspend fun PrinterConfigDataSource.setHeaderStyle(value: PrinterHeaderStyle): PrinterConfigProto =
    updateReceiptSettings { it.copy { headerStyle = value.name } }
