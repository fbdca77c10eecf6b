/*
 * Prints an order's receipt when the printer config enables printing on line completion, then
 * records the lines as printed. Both configs are read once from their flows. Strings are resolved
 * in the app's configured language. On the IO dispatcher the request is refreshed from the stored
 * order, rendered by the receipt engine and sent to the printer. Only a successful print leads to
 * markPrinted, which hands the lines to markServerPrintedState.
 */
package it.solvatia.talritec.core.usecase.server.messages.printers

import android.content.Context
import android.util.Log

import arrow.core.Either
import arrow.core.raise.fold

import dagger.hilt.android.qualifiers.ApplicationContext

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.common.os.getFormattedDateTime
import it.solvatia.talritec.core.common.os.forLanguage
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

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * When not supplied, the receipt engine defaults to ESC/POS encoding and the reporter defaults to
 * PrintedStateReporter.None.
 */
class PrintRequestedOrderWithLinesUseCase @Inject constructor(
    private val printerConfigRepository: PrinterConfigRepository,
    private val printer: Printer,
    private val appConfigRepository: AppConfigRepository,
    private val orderLineRepository: OrderLineRepository,
    private val orderRepository: OrderRepository,
    private val versionedWriter: VersionedWriter,
    @param:ApplicationContext val appContext: Context,
    private val receiptEngine: PrinterReceiptEngine = DefaultPrinterReceiptEngine(EscposPrinterProtocolEncoder()),
    private val printedStateReporter: PrintedStateReporter = PrintedStateReporter.None,
) : UseCaseBase<PrintRequest, Unit>() {

    /**
     * Arrow's fold maps each outcome: a thrown exception becomes RepositoryErrorUseCase, a raised
     * DomainError becomes NotFound carrying its text, and normal completion becomes Right(Unit).
     * When printing is disabled in the config, the result is Right(Unit) and nothing is printed or
     * marked.
     */
    override suspend fun execute(params: PrintRequest): Either<UseCaseDomainError, Unit> =
        fold<DomainError, Unit, Either<UseCaseDomainError, Unit>>(
            block = {

                val config = printerConfigRepository.printerConfig.first()
                val appConfig = appConfigRepository.appConfig.first()
                val localContext = appContext.forLanguage(appConfig.language)

                Log.v("PRINT", "Printer impl = ${printer::class.qualifiedName}")

                // Print only if configured
                if (config.printOrderOnLineCompletion) {

                    // The repository read and the printer call run on the IO dispatcher. The
                    // block's value is the Boolean returned by printReceipt, which becomes
                    // printed.
                    val printed = withContext(Dispatchers.IO) {

                        // Re-reading the order by id lets withLatestPrintableTitle use the stored
                        // order rather than the copy in the request. The receipt is wrapped to
                        // config.maxPrintLineLength characters, and its footer time is taken when
                        // the receipt is built.
                        params.withLatestPrintableTitle(
                            orderRepository.getById(params.orderWithLines.order.id)
                        ).let { freshParams ->
                            receiptEngine.build(
                                order = freshParams.orderWithLines,
                                config = config,
                                getString = localContext::getString,
                                maxCharactersPerLine = config.maxPrintLineLength,
                                footerDateTime = getFormattedDateTime(),
                            )
                        }.let { receiptData ->
                            printer.printReceipt(receiptData)
                        }
                    }

                    // If printReceipt returns false, the lines stay unmarked and execute still
                    // returns Right(Unit).
                    if (printed) {
                        // The lines come from the original request, not from the refreshed copy
                        // used to build the receipt.
                        markPrinted(params.orderWithLines.lines)
                    }
                }
            },
            catch = { throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
            recover = { error -> Either.Left(UseCaseDomainError.NotFound(error.toString())) },
            transform = { value -> Either.Right(value) },
        )

    /**
     * Passes the injected repository, writer and reporter along with the lines. The reporter is
     * PrintedStateReporter.None unless another one is supplied.
     */
    private suspend fun markPrinted(lines: List<OrderLine>) {
        markServerPrintedState(
            orderLineRepository,
            versionedWriter,
            printedStateReporter,
            lines,
        )
    }
}
