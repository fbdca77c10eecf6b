/*
 * Holds every output of a receipt build (raw content, laid-out lines, command strings and final
 * bytes) and gives it value equality.
 */
package it.solvatia.talritec.printers.receipt

import it.solvatia.talritec.printers.RenderedPrinterLine
import it.solvatia.talritec.printers.protocols.EscposDocument
import it.solvatia.talritec.printers.raw.PrinterRawContent

class PrinterReceiptResult(
    val rawContent: PrinterRawContent,
    val physicalLines: List<RenderedPrinterLine>,
    val encodedCommands: List<String>,
    val escPosBytes: ByteArray
) {
    /**
     * This is rebuilt from the lines and commands at construction, so equals and hashCode leave it
     * out.
     */
    val document: EscposDocument = EscposDocument(physicalLines, encodedCommands)

    /**
     * Arrays compare by identity by default, so the bytes use contentEquals.
     */
    override fun equals(other: Any?): Boolean =
        other is PrinterReceiptResult &&
            rawContent == other.rawContent &&
            physicalLines == other.physicalLines &&
            encodedCommands == other.encodedCommands &&
            escPosBytes.contentEquals(other.escPosBytes)

    /**
     * Starts from the byte content hash, then folds in each other field with the usual
     * multiply-by-31 step.
     */
    override fun hashCode(): Int =
        listOf(rawContent, physicalLines, encodedCommands)
            .fold(escPosBytes.contentHashCode()) { hash, value -> hash * 31 + value.hashCode() }
}
