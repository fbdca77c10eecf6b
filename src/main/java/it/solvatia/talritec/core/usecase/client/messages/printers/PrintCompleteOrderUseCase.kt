/*
 * Prints a completed order's receipt when the printer configuration enables it, then records the
 * order's lines as printed. Execute reads printer and app configuration and re-reads the stored
 * order. It builds a localized receipt through the receipt engine on the IO dispatcher and sends
 * it to the printer. Only a successful print leads to markPrinted.
 */
package it.solvatia.talritec.core.usecase.client.messages.printers

import android.content.Context
import arrow.core.Either
import arrow.core.raise.fold
import dagger.hilt.android.qualifiers.ApplicationContext
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.common.os.forLanguage
import it.solvatia.talritec.core.common.os.getFormattedDateTime
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintRequest
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintedStateReporter
import it.solvatia.talritec.core.usecase.contracts.messages.printers.withLatestPrintableTitle
import it.solvatia.talritec.printers.Printer
import it.solvatia.talritec.printers.protocols.escpos.EscposPrinterProtocolEncoder
import it.solvatia.talritec.printers.receipt.DefaultPrinterReceiptEngine
import it.solvatia.talritec.printers.receipt.PrinterReceiptEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * The receipt engine defaults to ESC/POS encoding. The printed-state reporter defaults to
 * PrintedStateReporter.None.
 */
class PrintCompleteOrderUseCase @Inject constructor(
    private val printerConfigRepository: PrinterConfigRepository,
    private val printer: Printer,
    private val appConfigRepository: AppConfigRepository,
    private val orderLineRepository: OrderLineRepository,
    private val orderRepository: OrderRepository,
    private val versionedWriter: VersionedWriter,
    @ApplicationContext val appContext: Context,
    private val receiptEngine: PrinterReceiptEngine =
        DefaultPrinterReceiptEngine(EscposPrinterProtocolEncoder()),
    private val printedStateReporter: PrintedStateReporter = PrintedStateReporter.None,
) : UseCaseBase<PrintRequest, Unit>() {

    /**
     * Arrow's fold takes the block, then a handler for thrown exceptions (wrapped in
     * RepositoryErrorUseCase), then one for raised DomainErrors (turned into NotFound with the
     * error's text), then the success mapping.
     */
    override suspend fun execute(params: PrintRequest): Either<UseCaseDomainError, Unit> =
        fold<DomainError, Unit, Either<UseCaseDomainError, Unit>>(
            {
                val printerConfig = printerConfigRepository.printerConfig.first()
                // This non-local return leaves execute with success straight away, so a disabled
                // setting is not an error and nothing is printed or marked.
                if (!printerConfig.printCompletedOrders) return Either.Right(Unit)

                val selectedLang = appConfigRepository.appConfig.first().language
                // The receipt's strings then resolve in the language chosen in app config rather
                // than the device locale.
                val localizedContext = appContext.forLanguage(selectedLang)
                val success = withContext(Dispatchers.IO) {
                    val latestOrder = orderRepository.getById(params.orderWithLines.order.id)
                    // The order is fetched again so the printed title reflects the latest stored
                    // value, while the request still supplies the lines.
                    val effectiveRequest = params.withLatestPrintableTitle(latestOrder)
                    val maxLine = printerConfig.maxPrintLineLength
                    // The footer timestamp is taken when the receipt is built, and each text line
                    // is limited to the configured maximum length.
                    val printableReceipt = receiptEngine.build(
                        order = effectiveRequest.orderWithLines,
                        config = printerConfig,
                        getString = { id -> localizedContext.getString(id) },
                        maxCharactersPerLine = maxLine,
                        footerDateTime = getFormattedDateTime(),
                    )
                    // The Boolean from the printer becomes the value of the withContext block.
                    printer.printReceipt(printableReceipt)
                }

                // A failed print leaves the lines unmarked but execute still returns Right(Unit).
                if (success) markPrinted(params.orderWithLines.lines)
            },
            { e -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(e)) },
            { error -> Either.Left(UseCaseDomainError.NotFound(error.toString())) },
            { Either.Right(it) },
        )

    /**
     * It passes the request's lines, repository, versioned writer, app config and reporter to
     * markLocalPrintedState.
     */
    private suspend fun markPrinted(lines: List<OrderLine>) {
        markLocalPrintedState(
            lines = lines,
            repository = orderLineRepository,
            writer = versionedWriter,
            appConfig = appConfigRepository,
            reporter = printedStateReporter,
        )
    }
}
