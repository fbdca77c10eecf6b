/*
 * Collects raw lines in call order. text and line build a PrinterLineScope and convert it with
 * toRawLine, while separator and emptyLine add SEPARATOR and EMPTY lines directly. build returns a
 * toList copy, so later additions don't change content already returned.
 */
package it.solvatia.talritec.printers.raw

@PrinterDsl
class PrinterContentScope {
    private val lines = mutableListOf<PrinterRawLine>()

    fun text(value: String, block: PrinterLineScope.() -> Unit = {}) {
        addLine(PrinterLineScope(value).apply(block).toRawLine())
    }

    fun line(block: PrinterLineScope.() -> Unit) {
        addLine(PrinterLineScope().apply(block).toRawLine())
    }

    fun separator(character: Char = '-') {
        addLine(PrinterRawLine(lineType = PrinterRawLineType.SEPARATOR, separatorCharacter = character))
    }

    fun emptyLine() {
        addLine(PrinterRawLine(lineType = PrinterRawLineType.EMPTY))
    }

    internal fun addLine(line: PrinterRawLine) {
        lines.add(line)
    }

    internal fun addLines(lines: Iterable<PrinterRawLine>) {
        this.lines.addAll(lines)
    }

    internal fun build(): PrinterRawContent = PrinterRawContent(lines = lines.toList())
}
