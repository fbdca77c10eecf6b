/*
 * Prints one order as a receipt and then marks its lines as printed. execute reads the printer
 * settings and the app language. On the IO dispatcher it refreshes the order title from the stored
 * order, builds the receipt and sends it to the printer. If the printer does not confirm, the
 * lines are not marked. Otherwise markPrinted swaps each request line for its stored copy and
 * marks those copies locally, passing on the injected reporter only when the app runs in server
 * mode. Every failure comes back as an Either.Left.
 */
package it.solvatia.talritec.core.usecase.client.messages.printers

import android.content.Context
import arrow.core.Either
import arrow.core.raise.fold
import dagger.hilt.android.qualifiers.ApplicationContext
import it.solvatia.talritec.core.common.ApplicationMode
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
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class PrintUiOrderWithLinesUseCase @Inject constructor(
    private val printerConfigRepository: PrinterConfigRepository,
    private val printer: Printer,
    private val appConfigRepository: AppConfigRepository,
    private val orderLineRepository: OrderLineRepository,
    private val orderRepository: OrderRepository,
    private val versionedWriter: VersionedWriter,
    @ApplicationContext val appContext: Context,
    private val receiptEngine: PrinterReceiptEngine = DefaultPrinterReceiptEngine(EscposPrinterProtocolEncoder()),
    private val printedStateReporter: PrintedStateReporter = PrintedStateReporter.None,
) : UseCaseBase<PrintRequest, Unit>() {
    // Thrown exceptions become repository errors, raised domain errors become NotFound.
    override suspend fun execute(params: PrintRequest): Either<UseCaseDomainError, Unit> =
        fold<DomainError, Unit, Either<UseCaseDomainError, Unit>>(
            block = {
                val printerConfig = printerConfigRepository.printerConfig.first()
                val appLanguage = appConfigRepository.appConfig.first().language
                val localizedContext = appContext.forLanguage(appLanguage)
                val printed =
                    withContext(Dispatchers.IO) {
                        // Loads the order again by the id in the request, so the printed title is
                        // based on the stored order while the rest of the receipt still comes from
                        // params.
                        val enrichedRequest =
                            params.withLatestPrintableTitle(
                                orderRepository.getById(params.orderWithLines.order.id),
                            )
                        // Strings are resolved through a context set to the configured app
                        // language, so the receipt's language follows the app setting and not the
                        // device setting. The line width comes from the printer config, and the
                        // footer time is taken when the receipt is built.
                        val receipt =
                            receiptEngine.build(
                                order = enrichedRequest.orderWithLines,
                                config = printerConfig,
                                getString = localizedContext::getString,
                                maxCharactersPerLine = printerConfig.maxPrintLineLength,
                                footerDateTime = getFormattedDateTime(),
                            )
                        // The Boolean result goes to check below. A false result throws
                        // IllegalStateException, catch turns it into RepositoryErrorUseCase, and
                        // markPrinted is never reached.
                        printer.printReceipt(receipt)
                    }
                check(printed) { "Printer did not acknowledge the print job" }
                markPrinted(params.orderWithLines.lines)
            },
            catch = { error -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(error)) },
            recover = { error -> Either.Left(UseCaseDomainError.NotFound(error.toString())) },
            transform = { value -> Either.Right(value) },
        )

    private suspend fun markPrinted(lines: List<OrderLine>) {
        // The app mode is read again on each call instead of being cached in the class.
        val isServer = appConfigRepository.appConfig.first().appMode == ApplicationMode.SERVER
        // Only server mode passes the injected reporter; every other mode uses
        // PrintedStateReporter.None.
        val reporter =
            if (isServer) {
                printedStateReporter
            } else {
                PrintedStateReporter.None
            }
        markLocalPrintedState(
            lines = resolvePersistedLines(lines),
            repository = orderLineRepository,
            writer = versionedWriter,
            appConfig = appConfigRepository,
            reporter = reporter,
        )
    }

    /**
     * Replaces request lines with their stored versions. Example: the request holds A, A, B. A is
     * stored, so its stored copy is used once. B is not stored, but two stored lines of its order
     * share its externalId and sessionUniqueId, so both are taken. A line with no match by either
     * route is dropped without an error.
     */
    private suspend fun resolvePersistedLines(lines: List<OrderLine>): List<OrderLine> {
        val resolved = mutableListOf<OrderLine>()
        for (line in lines.distinctBy { it.id }) {
            val local = orderLineRepository.getById(line.id)
            if (local != null) {
                resolved.add(local)
                continue
            }

            // Not stored under this id: match stored lines of the same order by external id and session.
            val persistedLines = orderLineRepository.getLinesByOrderId(line.orderId).orEmpty()
            val fallback =
                persistedLines.filter { persisted ->
                    persisted.externalId == line.externalId &&
                        persisted.sessionUniqueId == line.sessionUniqueId
                }
            if (fallback.isNotEmpty()) {
                resolved.addAll(fallback)
            }
        }
        // A fallback match can be the same stored line already added by id, or the same line
        // matched by two request lines, so the ids are deduplicated again.
        return resolved.distinctBy { it.id }
    }
}
