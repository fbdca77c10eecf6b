/*
 * Layout kinds a raw line can take: normal text, separator or empty.
 */
package it.solvatia.talritec.printers.raw

enum class PrinterRawLineType {
    NORMAL,
    SEPARATOR,
    EMPTY
}
