/*
 * Holds printer display settings: debug mode, block data, characters per line.
 */
package it.solvatia.talritec.printers

data class PrinterFunctionality(
    val isDebugMode: Boolean = false,
    val isBlockDataEnabled: Boolean = false,
    val maxCharactersPerLine: Int = 40
)
