/*
 * Abstracts sending one raw byte payload to a host and port.
 */
package it.solvatia.talritec.printers.artifacts.replay

fun interface RawPrinterTransport {
    fun send(host: String, port: Int, payload: ByteArray)
}
