/*
 * Prints only the chosen lines of an order. It reads the current printer configuration once, then
 * stops with a result value when the printer IP fails validation or no order line matches the
 * selection. Otherwise it hands a trimmed copy of the order to PrintUiOrderWithLinesUseCase.
 * Errors from that call pass through as Left, and success becomes a Sent result listing the
 * printed line ids.
 */
package it.solvatia.talritec.core.usecase.client.messages.printers

import arrow.core.Either
import arrow.core.raise.fold

import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintRequest
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintSelectedOrderLinesRequest
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintSelectedOrderLinesResult
import it.solvatia.talritec.core.utils.isValidIp

import kotlinx.coroutines.flow.first

import javax.inject.Inject

class PrintSelectedOrderLinesUseCase @Inject constructor(
    private val printerConfigRepository: PrinterConfigRepository,
    private val printUiOrderWithLines: PrintUiOrderWithLinesUseCase
) :
    UseCaseBase<PrintSelectedOrderLinesRequest, PrintSelectedOrderLinesResult>() {

    // Unexpected exceptions are reported as repository errors, raised errors are returned as Left.
    override suspend fun execute(params: PrintSelectedOrderLinesRequest):
            Either<UseCaseDomainError, PrintSelectedOrderLinesResult> =
        fold(
            { executeOrThrow(params) },
            { throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
            { error: UseCaseDomainError -> Either.Left(error) },
            { result -> result },
        )

    private suspend fun executeOrThrow(params: PrintSelectedOrderLinesRequest):
            Either<UseCaseDomainError, PrintSelectedOrderLinesResult> {

        // Takes only the first emitted configuration, suspending until the flow emits one, so the
        // check uses the value current at call time.
        val printerConfig = printerConfigRepository.printerConfig.first()
        if (!printerConfig.printerIp.isValidIp())
            // An invalid IP is a Right result rather than a domain error, so callers must inspect
            // the result type.
            return Either.Right(PrintSelectedOrderLinesResult.InvalidPrinterIp)

        return printSelectedLines(params)
    }

    private suspend fun printSelectedLines(
        params: PrintSelectedOrderLinesRequest,
    ): Either<UseCaseDomainError, PrintSelectedOrderLinesResult> {
        val selectedLines = params.orderWithLines.lines.filter { line ->
            line.id in params.selectedLineIds
        }

        if (selectedLines.isEmpty())
            return Either.Right(PrintSelectedOrderLinesResult.EmptySelection)

        // The delegate's success value is discarded. Sent counts and lists the filtered lines, for
        // example Sent(2, [1, 3]).
        return printUiOrderWithLines.execute(
            PrintRequest(
                params.orderWithLines.copy(lines = selectedLines)
            )
        ).fold(
            ifLeft = { error -> Either.Left(error) },
            ifRight = {
                Either.Right(
                    PrintSelectedOrderLinesResult.Sent(
                        selectedLines.size,
                        selectedLines.map { line -> line.id }
                    )
                )
            },
        )
    }
}
