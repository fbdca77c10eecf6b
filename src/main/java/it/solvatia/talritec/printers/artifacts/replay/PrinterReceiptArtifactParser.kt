/*
 * Extracts the ESC/POS byte payload from a saved receipt artifact. parse requires exactly one
 * marker line, either plain "ESC/POS HEX" or Markdown "## ESC/POS payload". It picks the matching
 * helper to cut out the hex text, then turns whitespace-separated two-digit hex tokens into bytes.
 */
package it.solvatia.talritec.printers.artifacts.replay

class PrinterReceiptArtifactParser {
    fun parse(document: String): ByteArray {
        // Markers must match a whole line exactly, so an indented marker or one with trailing
        // spaces is not counted.
        val sections = document.lines()
            .count { line -> line == "ESC/POS HEX" || line == "## ESC/POS payload" }
        require(sections == 1) { "Expected exactly one ESC/POS payload section" }
        val hex = (if (document.lines().contains("## ESC/POS payload")) {
            markdownPayload(document)
        } else {
            textPayload(document)
        }).trim()
        val tokens = hex.split(Regex("\\s+")).filter(String::isNotEmpty)
        require(tokens.isNotEmpty()) { "ESC/POS payload is missing" }
        require(tokens.all { token -> token.matches(Regex("[0-9A-Fa-f]{$HEX_TOKEN_LENGTH}")) }) {
            "Invalid ESC/POS HEX byte"
        }
        // Each token becomes one byte: "1B" gives 27, and "FF" gives 255, which toByte wraps to
        // -1.
        return ByteArray(tokens.size) { index ->
            tokens[index].toInt(HEX_RADIX).toByte()
        }
    }

    private fun textPayload(document: String): String {
        val lines = document.lines()
        val start = lines.indexOf("ESC/POS HEX")
        // The line right after the marker must start with a dash, and every later line is payload,
        // so any non-hex text there fails the token check.
        require(start >= 0 && lines.getOrNull(start + 1)?.startsWith("-") == true) {
            "TXT ESC/POS HEX delimiter is missing"
        }
        return lines.drop(start + 2).joinToString("\n")
    }

    private fun markdownPayload(document: String): String {
        val lines = document.lines()
        val section = lines.indexOf("## ESC/POS payload")
        val start = lines.subList(section + 1, lines.size).indexOf("```text")
            .takeIf { index -> index >= 0 }
            ?.plus(section + 1) ?: -1
        val end = lines.subList(start + 1, lines.size).indexOf("```")
            .takeIf { index -> index >= 0 }
            ?.plus(start + 1) ?: -1
        require(start > section && end > start) { "Markdown ESC/POS payload fence is missing" }
        require(lines.drop(end + 1).none { line -> line == "## ESC/POS payload" }) {
            "Duplicate ESC/POS payload section"
        }
        return lines.subList(start + 1, end).joinToString("\n")
    }

    private companion object {
        const val HEX_TOKEN_LENGTH = 2
        const val HEX_RADIX = 16
    }
}
