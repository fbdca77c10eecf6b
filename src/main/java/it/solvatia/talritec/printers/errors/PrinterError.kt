package it.solvatia.talritec.printers.errors

/**
 * Protocol-specific parsing of printer replies into error payloads.
 */
interface PrinterError {

    /**
     * Gets the error from a status or response string.
     */
    fun getErrors ( response : String ) : PrinterErrorPayload

}
