/*
 * Holds a printer's network host and port, with default values.
 */
package it.solvatia.talritec.printers

data class SimplePrinterConnector(
    val host: String = "172.16.14.12",
    val port: Int = 9100
)
