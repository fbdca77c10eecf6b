package it.solvatia.talritec.core.datastore

import androidx.datastore.core.DataStore
import it.solvatia.talritec.core.models.PlainMessageEventType
import it.solvatia.talritec.core.models.app.PrinterConfig
import it.solvatia.talritec.core.models.app.PrinterFontSize
import it.solvatia.talritec.core.models.app.PrinterHeaderAlignment
import it.solvatia.talritec.core.models.app.PrinterHeaderStyle
import it.solvatia.talritec.core.models.app.PrinterTemplate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Datasource for storing and managing printer configuration.
 *
 * Uses Proto DataStore to persist printer-related settings such as:
 * - Whether to auto-print completed orders.
 * - Whether to complete all lines when printing an order.
 * - Printer IP address.
 * - Maximum print line length (printer paper size).
 *
 * This class provides methods for reading and updating the configuration
 * in a type-safe and reactive way.
 *
 * @param printerConfigDataStore Proto DataStore instance for [PrinterConfigProto].
 */
class PrinterConfigDataSource @Inject constructor(
    private val printerConfigDataStore: DataStore<PrinterConfigProto>,
) {

    /**
     * Proto3 scalars read back as 0 when unset, so 0 is treated as "not configured" and these
     * defaults apply on read; storing 0 through a setter therefore yields the default, never 0.
     */
    private companion object {
        const val DEFAULT_PRINTER_PORT = 9100
        const val DEFAULT_MAX_PRINT_LINE_LENGTH = 40
    }

    /**
     * Flow that emits the current [PrinterConfig] whenever it changes.
     */
    val printerConfig: Flow<PrinterConfig> = printerConfigDataStore.data.map { proto ->
        PrinterConfig(
            printCompletedOrders = proto.printCompletedOrders,
            printOrderOnLineCompletion = proto.printOrderOnLineCompletion,
            completeLinesOnCustomPrint = proto.completeLinesOnCustomPrint,
            autoPrintPlainMessageEventTypes = proto.autoPrintPlainMessageEventTypesList
                .mapNotNull { it.toPlainMessageEventTypeOrNull() }
                .filter { it != PlainMessageEventType.UNKNOWN }
                .toSet(),
            printerIp = proto.printerIp,
            printerPort = proto.printerPort.takeIf { it != 0 } ?: DEFAULT_PRINTER_PORT,
            maxPrintLineLength = proto.maxPrintLineLength.takeIf { it != 0 }
                ?: DEFAULT_MAX_PRINT_LINE_LENGTH,
            headerTitle = proto.headerTitle,
            operatorLabel = proto.operatorLabel,
            orderNumberLabel = proto.orderNumberLabel,
            template = PrinterTemplate.entries.firstOrNull { it.name == proto.template } ?: PrinterTemplate.CLASSIC,
            printFulfillment = proto.printFulfillmentOrLegacyDefault(),
            printCustomerName = proto.printCustomerNameOrLegacyDefault(),
            printCustomerPhone = proto.printCustomerPhoneOrLegacyDefault(),
            printCustomerAddress = proto.printCustomerAddressOrLegacyDefault(),
            printCustomerNotes = proto.printCustomerNotesOrLegacyDefault(),
            printFulfillmentNumber = proto.printFulfillmentNumberOrLegacyDefault(),
            printCommandNumber = proto.printCommandNumberOrLegacyDefault(),
            printPickupToken = proto.printPickupTokenOrLegacyDefault(),
            printSource = proto.printSourceOrLegacyDefault(),
            headerAlignment = PrinterHeaderAlignment.entries.firstOrNull { it.name == proto.headerAlignment } ?: PrinterHeaderAlignment.CENTER,
            fontSize = PrinterFontSize.entries.firstOrNull { it.name == proto.fontSize } ?: PrinterFontSize.LARGE,
            headerStyle = PrinterHeaderStyle.entries.firstOrNull { it.name == proto.headerStyle } ?: PrinterHeaderStyle.BOLD,
        )
    }

    /**
     * Updates whether completed orders should be automatically printed.
     *
     * @param enable True if completed orders should be printed, false otherwise.
     * @return Updated [PrinterConfigProto] object.
     */
    suspend fun setPrintCompletedOrders(enable: Boolean) = printerConfigDataStore.updateData { proto ->
        proto.copy {
            // DataStore serializes updateData calls, so each setter reads the latest proto and
            // changes only its own field, leaving concurrent changes to other fields intact.
            printCompletedOrders = enable
        }
    }

    /**
     * Updates whether an order should be automatically printed when an item is completed/prepared.
     *
     * @param enable True if orders should be printed on item-line completion, false otherwise.
     * @return Updated [PrinterConfigProto] object.
     */
    suspend fun setPrintOrderOnLineCompletion(enable: Boolean) = printerConfigDataStore.updateData { proto ->
        proto.copy {
            // Only this flag is touched; the copy keeps every other stored setting, including the
            // receipt options written through updateReceiptSettings.
            printOrderOnLineCompletion = enable
        }
    }

    /**
     * Updates whether all the lines of an order should be marked as complete when it is printed.
     *
     * @param enable True if all lines should be completed on print, false otherwise.
     * @return Updated [PrinterConfigProto] object.
     */
    suspend fun setCompleteLinesOnCustomPrint(enable: Boolean) = printerConfigDataStore.updateData { proto ->
        proto.copy {
            // Written as-is; the flow maps it to shouldCompleteLinesOnCustomPrint with no default,
            // so an unset value reads as false.
            completeLinesOnCustomPrint = enable
        }
    }

    /**
     * Updates the IP address of the printer.
     *
     * @param ip The new printer IP address.
     * @return Updated [PrinterConfigProto] object.
     */
    suspend fun setPrinterIp(ip: String) = printerConfigDataStore.updateData { proto ->
        proto.copy { printerIp = ip }
    }

    /**
     * Updates the port number of the printer.
     *
     * @param port The new printer port.
     * @return Updated [PrinterConfigProto] object.
     */
    suspend fun setPrinterPort(port: Int) = printerConfigDataStore.updateData { proto ->
        proto.copy { printerPort = port }
    }

    /**
     * Updates the maximum line length supported by the printer.
     *
     * @param maxLineLength The new maximum print line length.
     * @return Updated [PrinterConfigProto] object.
     */
    suspend fun setMaxPrintLineLength(maxLineLength: Int) = printerConfigDataStore.updateData { proto ->
        proto.copy {
            // Zero is stored as given but reads back as DEFAULT_MAX_PRINT_LINE_LENGTH (40); other
            // values, including negatives, pass through unchanged.
            maxPrintLineLength = maxLineLength
        }
    }

    /**
     * Stores the title as given; an empty string is kept and read back as empty, with no default
     * substituted.
     */
    suspend fun setHeaderTitle(value: String) = printerConfigDataStore.updateData { proto ->
        proto.copy { headerTitle = value }
    }

    /**
     * Same contract as setHeaderTitle: the label is stored verbatim and an empty value stays empty
     * on read.
     */
    suspend fun setOperatorLabel(value: String) = printerConfigDataStore.updateData { proto ->
        proto.copy { operatorLabel = value }
    }

    /**
     * Stored verbatim; unlike port and line length, labels have no read-side fallback.
     */
    suspend fun setOrderNumberLabel(value: String) = printerConfigDataStore.updateData { proto ->
        proto.copy { orderNumberLabel = value }
    }

    /**
     * Applies an arbitrary transform to the stored configuration.
     */
    internal suspend fun updateReceiptSettings(
        transform: suspend (PrinterConfigProto) -> PrinterConfigProto,
    ) = printerConfigDataStore.updateData(transform)
}
