package it.solvatia.talritec.core.models.app

import it.solvatia.talritec.core.models.PlainMessageEventType

// Configurazione stampa cucina: template, campi visibili, allineamento, dimensione font, stile intestazione.
data class PrinterConfig(
    // true = stampa lo scontrino se ordine completato
    val printCompletedOrders: Boolean = false,

    // true = stampa lo scontrino se alla linea viene assegnato lo stato "completed"
    val printOrderOnLineCompletion: Boolean = false,

    // true = a una stampa personalizzata marca come completed le linee
    val completeLinesOnCustomPrint: Boolean = false,

    // tipi di messaggio per cui emettere una stampa automatica
    val autoPrintPlainMessageEventTypes: Set<PlainMessageEventType> = emptySet(),

    // indirizzo IP della stampante
    val printerIp: String,

    // porta della stampante
    val printerPort: Int = 9100,

    // lunghezza massima di una riga stampata (in caratteri)
    val maxPrintLineLength: Int = 40,

    // titolo in cima alla comanda
    val headerTitle: String = "ORDER PREPARED",

    // etichetta prima del nome operatore
    val operatorLabel: String = "OPERATOR",

    // etichetta prima del numero ordine
    val orderNumberLabel: String = "Order number",

    // layout della comanda
    val template: PrinterTemplate = PrinterTemplate.CLASSIC,

    // blocco fulfillment
    val printFulfillment: Boolean = false,

    // nome cliente
    val printCustomerName: Boolean = false,

    // telefono cliente
    val printCustomerPhone: Boolean = false,

    // indirizzo cliente
    val printCustomerAddress: Boolean = false,

    // note cliente
    val printCustomerNotes: Boolean = false,

    // numero fulfillment
    val printFulfillmentNumber: Boolean = false,

    // numero comanda
    val printCommandNumber: Boolean = false,

    // token ritiro
    val printPickupToken: Boolean = false,

    // canale di provenienza dell'ordine
    val printSource: Boolean = false,

    // allineamento intestazione
    val headerAlignment: PrinterHeaderAlignment = PrinterHeaderAlignment.CENTER,

    // dimensione del testo della comanda
    val fontSize: PrinterFontSize = PrinterFontSize.LARGE,

    // stile dell'intestazione
    val headerStyle: PrinterHeaderStyle = PrinterHeaderStyle.BOLD
)
