package it.solvatia.talritec.printers.protocols

import it.solvatia.talritec.printers.RenderedPrinterLine

/**
 * A non-fiscal ESC/POS print document.
 *
 * [physicalLines] keeps the result of printer-line rendering.
 * [commands] is the encoded command stream.
 * [payload] concatenates the commands in order.
 */
data class EscposDocument (

    val physicalLines : List<RenderedPrinterLine>,
    val commands : List<String>

) {

    /**
     * Computed once at construction; commands are joined with no separator, in list order.
     */
    val payload = commands.joinToString ("")

}
