/*
 * Builds a fixed ESC/POS format-calibration receipt and sends it raw over TCP to a printer. main
 * checks that there are three arguments and that the port is a number in 1..65535. It then passes
 * the bytes from calibrationPayload to SocketRawPrinterTransport with a 5-second timeout, and any
 * failure throws before the PASS line is printed. calibrationPayload puts the test lines between
 * the encoder's open-document command and two line feeds followed by a paper cut.
 */
package it.solvatia.talritec.printers.artifacts.replay

import it.solvatia.talritec.printers.protocols.escpos.EscposPrinterProtocolEncoder
import it.solvatia.talritec.printers.raw.PrinterLineFontStyle
import it.solvatia.talritec.printers.raw.PrinterStringJustification

private const val ARGUMENT_COUNT = 3
private const val MIN_PORT = 1
private const val MAX_PORT = 65535

fun main(args: Array<String>) {
    require(args.size == ARGUMENT_COUNT) { "Use <host> <port> <testId>" }
    // Non-numeric ports and out-of-range ports such as "0" or "70000" both end in error, which
    // throws IllegalStateException.
    val port = args[1].toIntOrNull()?.takeIf { it in MIN_PORT..MAX_PORT } ?: error("Invalid port")
    SocketRawPrinterTransport(timeoutMillis = 5_000)
        .send(args[0], port, calibrationPayload(args[2]))
    println("TCP SEND: PASS test=${args[2]} target=${args[0]}:$port")
}

internal fun calibrationPayload(testId: String): ByteArray {
    val encoder = EscposPrinterProtocolEncoder()
    val lines = listOf(
        line("=== PRINT FORMAT CALIBRATION ===", PrinterLineFontStyle.BOLD, PrinterStringJustification.CENTER),
        line("TEST: $testId"),
        line("NORMAL 1234567890123456789012345678901234567890"),
        line("BOLD", style = PrinterLineFontStyle.BOLD),
        line("DOUBLE HEIGHT", style = PrinterLineFontStyle.DOUBLE_HEIGHT),
        line("DOUBLE WIDTH", style = PrinterLineFontStyle.DOUBLE_WIDTH),
        line("BOLD DOUBLE HEIGHT WIDTH", style = PrinterLineFontStyle.BOLD_DOUBLE_HEIGHT_WIDTH),
        line("LEFT"),
        line("CENTER", justification = PrinterStringJustification.CENTER),
        line("RIGHT", justification = PrinterStringJustification.RIGHT),
        line("ACCENTS: Café crème - Mario Rossi"),
    )
    // The encoder pieces are joined into one string and converted with ISO-8859-1, so é and è each
    // become a single byte; characters outside that charset would be replaced.
    return buildString {
        append(encoder.encodeOpenNonFiscalDocument())
        lines.forEach { line ->
            append(
                encoder.encodeAddNonFiscalLine(
                    line.text,
                    line.style,
                    line.justification,
                ),
            )
        }
        append(encoder.encodeLineFeedCommand())
        append(encoder.encodeLineFeedCommand())
        append(encoder.encodePaperCut())
    }.toByteArray(Charsets.ISO_8859_1)
}

private fun line(
    text: String,
    style: PrinterLineFontStyle = PrinterLineFontStyle.NORMAL,
    justification: PrinterStringJustification = PrinterStringJustification.LEFT,
) = CalibrationLine(text = text, style = style, justification = justification)
