/*
 * Captures at most one printed ESC/POS payload to app storage. Capture is armed by a marker file
 * in the files directory. On the first queued receipt seen while the marker exists and no .escpos
 * file is in the capture directory, it writes the payload bytes and a text metadata file
 * describing every raw and physical line. It then deletes the marker, so later receipts are
 * skipped.
 */
package it.solvatia.talritec.printers

import android.content.Context
import android.util.Base64
import it.solvatia.talritec.printers.receipt.PrinterReceiptResult
import java.io.File
import java.security.MessageDigest

internal class FilePrintPayloadObserver(context: Context) : PrintPayloadObserver {
    private val marker = context.filesDir.resolve(CAPTURE_MARKER)
    private val outputDir = context.filesDir.resolve(CAPTURE_DIRECTORY)

    /**
     * Makes the check-then-write sequence atomic across threads for this instance.
     */
    @Synchronized
    override fun onQueued(result: PrinterReceiptResult) {
        val payload = result.escPosBytes
        // Skips when the marker is absent or a capture already exists. listFiles gives null for a
        // missing directory, which counts as no capture.
        if (!marker.isFile || outputDir.listFiles()?.any { it.extension == "escpos" } == true) return
        // Failures are swallowed. marker.delete runs only after both files are written.
        runCatching {
            outputDir.mkdirs()
            outputDir.resolve(CAPTURE_FILE).writeBytes(payload)
            outputDir.resolve(METADATA_FILE).writeText(
                buildString {
                    append("PAYLOAD_BYTES=").append(payload.size).append('\n')
                    append("PAYLOAD_SHA256=").append(payload.sha256()).append('\n')
                    // Fields are pipe-separated. Text is Base64 so that pipes or newlines in it
                    // cannot break the line format, and the separator is written as its numeric
                    // char code.
                    result.rawContent.lines.forEachIndexed { index, line ->
                        append("RAW[").append(index).append("]=")
                            .append(line.text.encode()).append('|')
                            .append(line.fontStyle).append('|')
                            .append(line.justification).append('|')
                            .append(line.role).append('|')
                            .append(line.sourceOrderLineId).append('|')
                            .append(line.parentOrderLineId).append('|')
                            .append(line.quantity).append('|')
                            .append(line.lineType).append('|')
                            .append(line.separatorCharacter.code)
                            .append('\n')
                    }
                    result.physicalLines.forEachIndexed { index, line ->
                        append("PHYSICAL[").append(index).append("]=")
                            .append(line.text.encode()).append('|')
                            .append(line.fontStyle).append('|')
                            .append(line.justification).append('|')
                            .append(line.role).append('|')
                            .append(line.sourceOrderLineId).append('|')
                            .append(line.parentOrderLineId).append('|')
                            .append(line.isContinuation).append('|')
                            .append(line.quantity)
                            .append('\n')
                    }
                }
            )
            marker.delete()
        }
    }

    private fun ByteArray.sha256(): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(this)
        // Each byte becomes two lowercase hex digits, giving 64 characters in all.
        return digest.joinToString("") { "%02x".format(it) }
    }

    private fun String.encode(): String =
        Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    private companion object {
        const val CAPTURE_DIRECTORY = "p28-capture"
        const val CAPTURE_FILE = "P28-production.escpos"
        const val CAPTURE_MARKER = "p28-capture.enabled"
        const val METADATA_FILE = "P28-production.metadata.txt"
    }
}
