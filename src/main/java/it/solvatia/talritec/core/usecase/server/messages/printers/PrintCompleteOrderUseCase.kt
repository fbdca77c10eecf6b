/*
 * When completed-order printing is enabled in the printer config, this use case renders the order
 * as a receipt and prints it, then marks the order's lines as printed. Printer config and app
 * config are read once per call, and the app's language picks the localized strings for the
 * receipt. Fetching the stored order and printing run on the IO dispatcher. Lines are marked only
 * after the printer reports success. Thrown exceptions and raised domain errors become a Left
 * result.
 */
package it.solvatia.talritec.core.usecase.server.messages.printers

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
import it.solvatia.talritec.core.models.app.PrinterConfig
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintRequest
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintedStateReporter
import it.solvatia.talritec.core.usecase.contracts.messages.printers.withLatestPrintableTitle
import it.solvatia.talritec.printers.Printer
import it.solvatia.talritec.printers.protocols.escpos.EscposPrinterProtocolEncoder
import it.solvatia.talritec.printers.receipt.DefaultPrinterReceiptEngine
import it.solvatia.talritec.printers.receipt.PrinterReceiptEngine

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The receipt engine defaults to the default engine with an ESC/POS encoder, and the reporter
 * defaults to None.
 */
class PrintCompleteOrderUseCase @Inject constructor(
    private val printerConfigRepository: PrinterConfigRepository,
    private val printer: Printer,
    private val appConfigRepository: AppConfigRepository,
    private val orderLineRepository: OrderLineRepository,
    private val orderRepository: OrderRepository,
    private val versionedWriter: VersionedWriter,
    @ApplicationContext val appContext: Context,
    private val receiptEngine: PrinterReceiptEngine = DefaultPrinterReceiptEngine(EscposPrinterProtocolEncoder()),
    private val printedStateReporter: PrintedStateReporter = PrintedStateReporter.None
): UseCaseBase<PrintRequest, Unit>() {
    /**
     * Right(Unit) means either that printing is disabled or that the job ran, even if the printer
     * returned false; in that case the lines stay unmarked.
     */
    override suspend fun execute(
        params: PrintRequest
    ): Either<UseCaseDomainError, Unit> {
        // Thrown exceptions map to RepositoryErrorUseCase, and raised DomainErrors map to
        // NotFound. Because fold is inline, the early return inside block exits execute directly
        // without going through transform.
        return fold<DomainError, Unit, Either<UseCaseDomainError, Unit>>(
            block = {
                val printerConfig: PrinterConfig = printerConfigRepository.printerConfig.first()
                // Completed-order printing disabled: nothing to do
                if (!printerConfig.printCompletedOrders) return Either.Right(Unit)

                val printerLanguage = appConfigRepository.appConfig.first().language
                val printerContext = appContext.forLanguage(printerLanguage)

                val printed = withContext(Dispatchers.IO) {
                    // The stored order is fetched by the request's order id, so the receipt is
                    // built from printableRequest rather than directly from params.
                    val printableRequest = params.withLatestPrintableTitle(
                        latestOrder = orderRepository.getById(params.orderWithLines.order.id)
                    )

                    // getString resolves through the language-specific context, and lines wrap at
                    // maxPrintLineLength. The footer timestamp is taken at print time, and
                    // printReceipt's Boolean decides the marking below.
                    printer.printReceipt(
                        result = receiptEngine.build(
                            order = printableRequest.orderWithLines,
                            config = printerConfig,
                            getString = printerContext::getString,
                            maxCharactersPerLine = printerConfig.maxPrintLineLength,
                            footerDateTime = getFormattedDateTime()
                        )
                    )
                }
                if (printed) {
                    // The lines come from the original params, not from printableRequest.
                    markPrinted(params.orderWithLines.lines)
                }
            },
            catch = { throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
            recover = { error -> Either.Left(UseCaseDomainError.NotFound(error.toString())) },
            transform = { value -> Either.Right(value) }
        )
    }

    /**
     * The repository, versioned writer and reporter this class holds are passed to
     * markServerPrintedState, which does the actual marking.
     */
    private suspend fun markPrinted(lines: List<OrderLine>) {
        markServerPrintedState(
            repo = orderLineRepository,
            writer = versionedWriter,
            reporter = printedStateReporter,
            lines = lines
        )
    }
}
