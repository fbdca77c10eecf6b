/*
 * Holds one calibration print line: its text, plus the font style and justification, which default
 * to normal left-aligned output.
 */
package it.solvatia.talritec.printers.artifacts.replay

import it.solvatia.talritec.printers.raw.PrinterLineFontStyle
import it.solvatia.talritec.printers.raw.PrinterStringJustification

internal data class CalibrationLine(
    val text: String,
    val style: PrinterLineFontStyle = PrinterLineFontStyle.NORMAL,
    val justification: PrinterStringJustification = PrinterStringJustification.LEFT,
)
