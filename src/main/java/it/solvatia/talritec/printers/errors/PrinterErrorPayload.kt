/*
 * Pairs an error category with its descriptive message text.
 */
package it.solvatia.talritec.printers.errors

data class PrinterErrorPayload (

    val type : PrinterErrorType,
    val message : String

)
