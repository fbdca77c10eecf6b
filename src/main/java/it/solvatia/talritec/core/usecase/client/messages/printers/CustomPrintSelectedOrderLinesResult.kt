package it.solvatia.talritec.core.usecase.client.messages.printers

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintSelectedOrderLinesResult

/**
 * Risultato della stampa personalizzata.
 *
 * @property printResult Esito operativo restituito dalla stampa standard.
 * @property linesToComplete Righe da completare, in base alla config
 *   [PrinterConfig.completeLinesOnCustomPrint]. Vuota se l'opzione e' disattivata,
 *   se la call-site non ha trasmesso le righe selezionate o se la stampa non e' Sent.
 */
data class CustomPrintSelectedOrderLinesResult(
    val printResult: PrintSelectedOrderLinesResult,
    val linesToComplete: List<OrderLine> = emptyList()
)
