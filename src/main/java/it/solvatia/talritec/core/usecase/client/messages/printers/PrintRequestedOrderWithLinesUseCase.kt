/*
 * Prints a receipt for a request's order and lines and, only when printing succeeds, records those
 * lines as printed locally. The printer config is read once per call, and its
 * printOrderOnLineCompletion flag can end the call early as a success. The receipt is built from
 * the order as currently stored, strings in the configured app language, the configured line width
 * and the current formatted date-time. A printer that returns false still yields Right, with
 * nothing marked.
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
 * Prints the lines an edit has just completed, when printOrderOnLineCompletion is on, and marks
 * them printed in the local database.
 */
class PrintRequestedOrderWithLinesUseCase @Inject constructor(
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
     * The raise type here is DomainError, wider than UseCaseDomainError, so any raised error
     * becomes NotFound holding its toString text rather than passing through unchanged.
     */
    override suspend fun execute(params: PrintRequest): Either<UseCaseDomainError, Unit> =
        fold<DomainError, Unit, Either<UseCaseDomainError, Unit>>(
            {
                // first() reads the current value once, so a config change during the print does
                // not affect this call.
                val printerConfig = printerConfigRepository.printerConfig.first()
                // fold is inline, so this return leaves execute directly: nothing is printed or
                // marked.
                if (!printerConfig.printOrderOnLineCompletion) return Either.Right(Unit)

                val localizedContext = appContext.forLanguage(appConfigRepository.appConfig.first().language)
                // The order lookup and the print both run on Dispatchers.IO; success is the result
                // of this single printReceipt call.
                val success = withContext(Dispatchers.IO) {
                    // The request is merged with the order fetched by its id before the receipt is
                    // built; only the receipt uses this merged copy.
                    val effectiveRequest =
                        params.withLatestPrintableTitle(orderRepository.getById(params.orderWithLines.order.id))
                    printer.printReceipt(
                        receiptEngine.build(
                            order = effectiveRequest.orderWithLines,
                            config = printerConfig,
                            getString = { id -> localizedContext.getString(id) },
                            maxCharactersPerLine = printerConfig.maxPrintLineLength,
                            footerDateTime = getFormattedDateTime(),
                        )
                    )
                }
                // Marking uses the lines of the original request, not of effectiveRequest. An
                // exception while marking returns RepositoryErrorUseCase even though the receipt
                // has already been printed.
                if (success) {
                    markLocalPrintedState(
                        lines = params.orderWithLines.lines,
                        repository = orderLineRepository,
                        writer = versionedWriter,
                        appConfig = appConfigRepository,
                        reporter = printedStateReporter,
                    )
                }
            },
            { e -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(e)) },
            { error -> Either.Left(UseCaseDomainError.NotFound(error.toString())) },
            { Either.Right(it) },
        )
}
