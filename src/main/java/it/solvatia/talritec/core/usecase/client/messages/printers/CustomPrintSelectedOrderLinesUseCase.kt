package it.solvatia.talritec.core.usecase.client.messages.printers

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.isClosingState
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintSelectedOrderLinesRequest
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintSelectedOrderLinesResult
import it.solvatia.talritec.core.usecase.policy.DefaultCompletionRules
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Stampa manuale selettiva delle righe selezionate dell'ordine.
 *
 * Con il flag [PrinterConfig.completeLinesOnCustomPrint] a true il risultato include le righe
 * produttive selezionate effettivamente stampate; a false le righe non vengono incluse.
 */
class CustomPrintSelectedOrderLinesUseCase @Inject constructor(
    private val printSelectedOrderLinesUseCase: PrintSelectedOrderLinesUseCase,
    private val printerConfigRepository: PrinterConfigRepository
) : UseCaseBase<PrintSelectedOrderLinesRequest, CustomPrintSelectedOrderLinesResult>() {

    /**
     * Exceptions thrown while printing become RepositoryErrorUseCase, and raised domain errors
     * come back as Left unchanged.
     */
    override suspend fun execute(params: PrintSelectedOrderLinesRequest):
            Either<UseCaseDomainError, CustomPrintSelectedOrderLinesResult> = fold(
        { executeOrThrow(params) },
        { Either.Left(UseCaseDomainError.RepositoryErrorUseCase(it)) },
        { error: UseCaseDomainError -> Either.Left(error) },
        { it }
    )

    /**
     * A Left from the standard print is passed on as is, so no lines to complete are worked out.
     */
    private suspend fun executeOrThrow(
        params: PrintSelectedOrderLinesRequest
    ): Either<UseCaseDomainError, CustomPrintSelectedOrderLinesResult> =
        when (val result = printSelectedOrderLinesUseCase.execute(params)) {
            is Either.Left -> Either.Left(result.value)
            is Either.Right -> Either.Right(buildResult(params, result.value))
        }

    /**
     * Costruisce il risultato in base all'esito della stampa e alla politica di completamento.
     */
    private suspend fun buildResult(
        params: PrintSelectedOrderLinesRequest,
        printResult: PrintSelectedOrderLinesResult
    ): CustomPrintSelectedOrderLinesResult {
        // Only a Sent outcome can produce lines to complete; any other print outcome gives an
        // empty list.
        val linesToComplete = if (printResult is PrintSelectedOrderLinesResult.Sent) {
            resolveLinesToComplete(params, printResult.printedLineIds)
        } else {
            emptyList()
        }
        return CustomPrintSelectedOrderLinesResult(
            printResult = printResult,
            linesToComplete = linesToComplete
        )
    }

    /**
     * Filtra le righe realmente stampate applicando la politica dell'opzione
     * "completare righe da stampa personalizzata".
     *
     * Regole:
     * - con il flag false restituisce vuoto;
     * - con il flag true include solo righe produttive effettivamente stampate;
     * - esclude le righe in stato di chiusura (delego a [isClosingState]).
     */
    private suspend fun resolveLinesToComplete(
        params: PrintSelectedOrderLinesRequest,
        printedLineIds: List<Int>,
    ): List<OrderLine> {
        // The config is read once, at result time, by taking the first value the flow emits; later
        // config changes do not affect this call.
        val printerConfig = printerConfigRepository.printerConfig.first()
        // When the option is off, no line is returned even after a successful Sent print.
        if (!printerConfig.completeLinesOnCustomPrint) return emptyList()

        // If two lines share an id, associateBy keeps the last one, so a printed id resolves to
        // that line only.
        val linesById = params.orderWithLines.lines.associateBy { it.id }
        // Printed ids with no matching line in the request are dropped, and the output follows the
        // order of printedLineIds rather than the order of the order lines.
        val printedLines = printedLineIds.mapNotNull { linesById[it] }
        return printedLines
            .filter { DefaultCompletionRules.isProductive(it) }
            .filter { it.status.isClosingState().not() }
    }
}
