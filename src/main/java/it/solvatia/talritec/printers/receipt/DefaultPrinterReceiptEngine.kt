/*
 * Turns an order into a printable receipt by running two stages in sequence. The order is first
 * flattened into raw content using the printer configuration and a string-resource lookup. The
 * injected encoder then lays that content out as a non-fiscal document. The output of both stages
 * is packed into one result.
 */
package it.solvatia.talritec.printers.receipt

import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.app.PrinterConfig
import it.solvatia.talritec.printers.protocols.encodeNonFiscalDocument
import it.solvatia.talritec.printers.protocols.PrinterProtocolEncoder
import it.solvatia.talritec.printers.raw.toRawContent
import javax.inject.Inject

class DefaultPrinterReceiptEngine @Inject constructor(
    private val protocolEncoder: PrinterProtocolEncoder
) : PrinterReceiptEngine {

    override fun build(
        order: OrderWithLines,
        config: PrinterConfig,
        getString: (Int) -> String,
        maxCharactersPerLine: Int,
        footerDateTime: String
    ): PrinterReceiptResult {
        val rawContent = order.toRawContent(
            cfg = config,
            getString = getString
        )
        // The encoder wraps the raw content to the given line width and adds the footer timestamp.
        val document = protocolEncoder.encodeNonFiscalDocument(
            rawContent,
            maxCharactersPerLine = maxCharactersPerLine,
            footerDateTime = footerDateTime
        )

        return PrinterReceiptResult(
            rawContent,
            document.physicalLines,
            document.commands,
            document.payload.toByteArray(Charsets.ISO_8859_1)
        )
    }
}
