/*
 * Declares the printer settings contract: a Flow of PrinterConfig plus one suspend setter per
 * setting. The setters cover the printer address and port, the template, which order and customer
 * fields appear on a printout, when printing happens automatically, header style, alignment and
 * title, font size, text labels, which plain-message event types print automatically, and the
 * maximum line length.
 */
package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.models.PlainMessageEventType
import it.solvatia.talritec.core.models.app.PrinterConfig
import it.solvatia.talritec.core.models.app.PrinterFontSize
import it.solvatia.talritec.core.models.app.PrinterHeaderAlignment
import it.solvatia.talritec.core.models.app.PrinterHeaderStyle
import it.solvatia.talritec.core.models.app.PrinterTemplate
import kotlinx.coroutines.flow.Flow

interface PrinterConfigRepository {
    val printerConfig: Flow<PrinterConfig>

    suspend fun setPrinterIp(printerIp: String)

    suspend fun setPrinterPort(printerPort: Int)

    suspend fun setTemplate(value: PrinterTemplate)

    suspend fun setPrintCommandNumber(value: Boolean)

    suspend fun setPrintPickupToken(value: Boolean)

    suspend fun setPrintFulfillmentNumber(value: Boolean)

    suspend fun setPrintFulfillment(value: Boolean)

    suspend fun setPrintCustomerName(value: Boolean)

    suspend fun setPrintCustomerAddress(value: Boolean)

    suspend fun setPrintCustomerPhone(value: Boolean)

    suspend fun setPrintCustomerNotes(value: Boolean)

    suspend fun setPrintSource(value: Boolean)

    suspend fun setPrintOrderOnLineCompletion(enable: Boolean)

    suspend fun setPrintCompletedOrders(enable: Boolean)

    suspend fun setCompleteLinesOnCustomPrint(enable: Boolean)

    suspend fun setHeaderStyle(value: PrinterHeaderStyle)

    suspend fun setHeaderAlignment(value: PrinterHeaderAlignment)

    suspend fun setHeaderTitle(value: String)

    suspend fun setFontSize(value: PrinterFontSize)

    suspend fun setOperatorLabel(value: String)

    suspend fun setOrderNumberLabel(value: String)

    /**
     * The argument is a Set, so any duplicate event types collapse into one entry before reaching
     * the implementation.
     */
    suspend fun setAutoPrintPlainMessageEventTypes(eventTypes: Set<PlainMessageEventType>)

    suspend fun setMaxPrintLineLength(maxPrintLineLength: Int)
}
