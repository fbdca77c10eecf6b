/*
 * Horizontal alignment of a printed string; UNSPECIFIED is PrinterRawLine's default, though
 * toJustification never produces it.
 */
package it.solvatia.talritec.printers.raw

enum class PrinterStringJustification {
    UNSPECIFIED,
    LEFT,
    CENTER,
    RIGHT
}
