/*
 * Exposes printer preferences through PrinterConfigRepository by forwarding each setter to an
 * injected PrinterConfigDataSource and republishing its PrinterConfig flow unchanged. Writes and
 * reads are not linked here. A setter suspends until the data source call returns, and any visible
 * effect arrives through printerConfig when the data source emits again. No value is checked in
 * this class, so the accepted range for port, line length or text labels is whatever the data
 * source allows.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.datastore.PrinterConfigDataSource
import it.solvatia.talritec.core.datastore.setAutoPrintPlainMessageEventTypes
import it.solvatia.talritec.core.datastore.setFontSize
import it.solvatia.talritec.core.datastore.setHeaderAlignment
import it.solvatia.talritec.core.datastore.setHeaderStyle
import it.solvatia.talritec.core.datastore.setPrintCommandNumber
import it.solvatia.talritec.core.datastore.setPrintCustomerAddress
import it.solvatia.talritec.core.datastore.setPrintCustomerName
import it.solvatia.talritec.core.datastore.setPrintCustomerNotes
import it.solvatia.talritec.core.datastore.setPrintCustomerPhone
import it.solvatia.talritec.core.datastore.setPrintFulfillment
import it.solvatia.talritec.core.datastore.setPrintFulfillmentNumber
import it.solvatia.talritec.core.datastore.setPrintPickupToken
import it.solvatia.talritec.core.datastore.setPrintSource
import it.solvatia.talritec.core.datastore.setTemplate
import it.solvatia.talritec.core.models.PlainMessageEventType
import it.solvatia.talritec.core.models.app.PrinterConfig
import it.solvatia.talritec.core.models.app.PrinterFontSize
import it.solvatia.talritec.core.models.app.PrinterHeaderAlignment
import it.solvatia.talritec.core.models.app.PrinterHeaderStyle
import it.solvatia.talritec.core.models.app.PrinterTemplate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class PrinterConfigRepositoryImpl @Inject constructor(
    private val printerConfigDataSource: PrinterConfigDataSource
) : PrinterConfigRepository {

    /**
     * The flow is taken once when the repository is built, and no buffering or conflation is
     * added, so replay and sharing behaviour are the data source's.
     */
    override val printerConfig: Flow<PrinterConfig> = printerConfigDataSource.printerConfig

    override suspend fun setPrintCompletedOrders(enable: Boolean) {
        printerConfigDataSource.setPrintCompletedOrders(enable)
    }

    override suspend fun setPrintOrderOnLineCompletion(enable: Boolean) {
        printerConfigDataSource.setPrintOrderOnLineCompletion(enable)
    }

    override suspend fun setCompleteLinesOnCustomPrint(enable: Boolean) {
        printerConfigDataSource.setCompleteLinesOnCustomPrint(enable)
    }

    /**
     * The whole set is passed on as given. An empty set is forwarded like any other and not
     * skipped, so what it means for stored auto-print types is decided by the data source.
     */
    override suspend fun setAutoPrintPlainMessageEventTypes(eventTypes: Set<PlainMessageEventType>) {
        printerConfigDataSource.setAutoPrintPlainMessageEventTypes(eventTypes)
    }

    /**
     * The address string is forwarded without trimming or format checks, so an empty or malformed
     * value reaches the data source unchanged.
     */
    override suspend fun setPrinterIp(printerIp: String) {
        printerConfigDataSource.setPrinterIp(printerIp)
    }

    /**
     * No range check happens here, so a port of 0, a negative number or a value above 65535
     * reaches the data source as given.
     */
    override suspend fun setPrinterPort(printerPort: Int) {
        printerConfigDataSource.setPrinterPort(printerPort)
    }

    /**
     * Zero or negative lengths also pass through untouched.
     */
    override suspend fun setMaxPrintLineLength(maxPrintLineLength: Int) {
        printerConfigDataSource.setMaxPrintLineLength(maxPrintLineLength)
    }

    /**
     * The header title and the operator and order-number labels below are forwarded verbatim,
     * including empty strings.
     */
    override suspend fun setHeaderTitle(value: String) {
        printerConfigDataSource.setHeaderTitle(value)
    }

    override suspend fun setOperatorLabel(value: String) {
        printerConfigDataSource.setOperatorLabel(value)
    }

    override suspend fun setOrderNumberLabel(value: String) {
        printerConfigDataSource.setOrderNumberLabel(value)
    }

    /**
     * Template, header alignment, font size and header style are model values forwarded one per
     * call, so changing several of them takes one separate suspending write each.
     */
    override suspend fun setTemplate(value: PrinterTemplate) {
        printerConfigDataSource.setTemplate(value)
    }

    /**
     * Each Boolean setter from here down forwards one flag to the data source function of the same
     * name.
     */
    override suspend fun setPrintFulfillment(value: Boolean) {
        printerConfigDataSource.setPrintFulfillment(value)
    }

    override suspend fun setPrintCustomerName(value: Boolean) {
        printerConfigDataSource.setPrintCustomerName(value)
    }

    override suspend fun setPrintCustomerPhone(value: Boolean) {
        printerConfigDataSource.setPrintCustomerPhone(value)
    }

    override suspend fun setPrintCustomerAddress(value: Boolean) {
        printerConfigDataSource.setPrintCustomerAddress(value)
    }

    override suspend fun setPrintCustomerNotes(value: Boolean) {
        printerConfigDataSource.setPrintCustomerNotes(value)
    }

    override suspend fun setPrintFulfillmentNumber(value: Boolean) {
        printerConfigDataSource.setPrintFulfillmentNumber(value)
    }

    override suspend fun setPrintCommandNumber(value: Boolean) {
        printerConfigDataSource.setPrintCommandNumber(value)
    }

    override suspend fun setPrintPickupToken(value: Boolean) {
        printerConfigDataSource.setPrintPickupToken(value)
    }

    override suspend fun setPrintSource(value: Boolean) {
        printerConfigDataSource.setPrintSource(value)
    }

    override suspend fun setHeaderAlignment(value: PrinterHeaderAlignment) {
        printerConfigDataSource.setHeaderAlignment(value)
    }

    override suspend fun setFontSize(value: PrinterFontSize) {
        printerConfigDataSource.setFontSize(value)
    }

    override suspend fun setHeaderStyle(value: PrinterHeaderStyle) {
        printerConfigDataSource.setHeaderStyle(value)
    }
}
