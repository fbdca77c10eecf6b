/*
 * Command-line replay that reads a receipt artifact, parses its ESC/POS payload, prints the
 * payload size and SHA-256, and sends the bytes to a printer over TCP. The file extension only
 * selects the reported format, while PrinterReceiptArtifactParser chooses the parsing path by
 * content. Parse and socket failures are rethrown through error with a labelled message.
 */
package it.solvatia.talritec.printers.artifacts.replay

import java.io.File
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.security.MessageDigest

fun main(args: Array<String>) {
    // Arguments pair up in order, so a trailing unpaired argument is dropped and a repeated flag
    // keeps its last value.
    val options = args.toList().windowed(2, 2).associate { pair -> pair[0] to pair[1] }
    val artifactPath = requireOption(options, "--artifact")
    val host = requireOption(options, "--host")
    val port = requireOption(options, "--port")
        .toIntOrNull()
        ?.takeIf { value -> value in MIN_PORT..MAX_PORT }
        ?: error("Invalid port")
    val artifact = File(artifactPath).takeIf(File::isFile)
        ?: error("Artifact not found: $artifactPath")
    val format = when (artifact.extension.lowercase()) {
        "txt" -> "TEXT"
        "md", "markdown" -> "MARKDOWN"
        else -> error("Unsupported artifact format: .${artifact.extension}")
    }
    val payload = try {
        PrinterReceiptArtifactParser().parse(artifact.readText())
    } catch (exception: IllegalArgumentException) {
        error("Invalid artifact payload: ${exception.message}")
    }

    println("Artifact:\n  ${artifact.name}\n\nFormat:\n  $format\n\nPayload:\n  ${payload.size} bytes\n\nSHA-256:\n  ${sha256(payload)}")
    println("\nTarget:\n  $host:$port\n\nSending...")

    try {
        SocketRawPrinterTransport().send(host, port, payload)
        println("Successfully sent ${payload.size} bytes.")
    } catch (exception: SocketTimeoutException) {
        error("Connection timeout: ${exception.message}")
    } catch (exception: ConnectException) {
        error("Connection refused: ${exception.message}")
    } catch (exception: SocketException) {
        error("Socket failure: ${exception.message}")
    }
}

private const val MIN_PORT = 1
private const val MAX_PORT = 65_535

private fun requireOption(options: Map<String, String>, name: String): String =
    options[name]?.takeIf(String::isNotBlank) ?: error("Missing required option $name")

/**
 * Formats each digest byte as two lowercase hex digits, negative bytes included (-1 gives "ff"),
 * which yields 64 characters.
 */
private fun sha256(payload: ByteArray): String =
    MessageDigest.getInstance("SHA-256").digest(payload)
        .joinToString(separator = "") { byte -> "%02x".format(byte) }
