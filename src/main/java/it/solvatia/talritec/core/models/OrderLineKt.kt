@file:JvmName("OrderLineKt")

package it.solvatia.talritec.core.models

import it.solvatia.talritec.core.common.os.getNow

/**
 * The receiver becomes orderId; the line is created already COMPLETED with both timestamps set
 * to now, so it never enters the status cycles below.
 */
fun Int.toSequenceHeader(sequence: Int) : OrderLine = OrderLine(
    orderId = this,
    description = "Sequenza $sequence",
    status = OrderLineStatus.COMPLETED,
    type = OrderLineType.SEQUENCE,
    sequence = sequence,
    completionDateTime = getNow(),
    productionDateTime = getNow()
)

/**
 * Copia la linea come COMPLETED impostando `completionDateTime = now`
 * e lasciando intatto il `productionDateTime` esistente.
 */
fun OrderLine.completeWithTimestamp(): OrderLine = copy(
    status = OrderLineStatus.COMPLETED,
    productionDateTime = productionDateTime,
    completionDateTime = getNow()
)

/**
 * Produce una copia della linea con il [newStatus] applicato e i timestamp
 * coerenti con il flow:
 *  - Stati "di avvio" (PROCESSING, REQUESTED_PROCESSING, TO_BE_PROCESSED)
 *    impostano `productionDateTime = now`.
 *  - COMPLETED imposta `completionDateTime = now`.
 *  - CANCELED non aggiunge timestamp.
 *  - Se il nuovo stato non e' uno "stato di avvio", `productionDateTime`
 *    viene preservato dal valore precedente.
 */
fun OrderLine.timestampedCopy(newStatus: OrderLineStatus): OrderLine = copy(
    status = newStatus,
    productionDateTime = if (newStatus.isProcessingState()) getNow() else productionDateTime,
    completionDateTime = if (newStatus == OrderLineStatus.COMPLETED) getNow() else completionDateTime
)

/**
 * Returns null for a code with no matching status, so callers must handle unknown values.
 */
fun Int.toOrderLineStatus() = OrderLineStatus.entries.find { it.value == this }

fun OrderLineStatus.isProcessingState(): Boolean {
    return this == OrderLineStatus.PROCESSING ||
            this == OrderLineStatus.REQUESTED_PROCESSING ||
            this == OrderLineStatus.TO_BE_PROCESSED
}

fun OrderLineStatus.isClosingState(): Boolean {
    return this == OrderLineStatus.COMPLETED || this == OrderLineStatus.CANCELED
}

/**
 * `OrderLine` e' una product line (ORDER_LINE, UNSET, NOTIFICATION),
 * non un elemento di sequenza, intestazione o divisore.
 */
val OrderLine.isProductLine: Boolean
    get() = when (type) {
        // The when has no else branch, so adding an OrderLineType forces a decision here at
        // compile time.
        OrderLineType.ORDER_LINE,
        OrderLineType.UNSET,
        OrderLineType.NOTIFICATION -> true
        OrderLineType.SEQUENCE,
        OrderLineType.HEADER,
        OrderLineType.DIVIDER -> false
    }

/**
 * Prossimo stato della riga con la gestione di default:
 *
 *   REQUESTED  -> COMPLETED
 *   COMPLETED  -> REQUESTED
 *   CANCELED   -> CANCELED
 *   altro      -> REQUESTED
 */
fun OrderLineStatus.nextDefaultStatus(): OrderLineStatus = when (this) {
    OrderLineStatus.REQUESTED ->
        OrderLineStatus.COMPLETED

    OrderLineStatus.COMPLETED ->
        OrderLineStatus.REQUESTED

    OrderLineStatus.CANCELED -> OrderLineStatus.CANCELED

    // Stati "in lavorazione" (PROCESSING, TO_BE_PROCESSED, REQUESTED_PROCESSING)
    // tornano a REQUESTED.
    else ->
        OrderLineStatus.REQUESTED
}

/**
 * Prossimo stato della riga con la gestione a due passi:
 *
 *   REQUESTED            -> REQUESTED_PROCESSING
 *   CANCELED             -> CANCELED
 *   REQUESTED_PROCESSING -> COMPLETED
 *   altro                -> REQUESTED
 */
fun OrderLineStatus.nextWithDefaultManagement(): OrderLineStatus = when (this) {
    OrderLineStatus.REQUESTED -> OrderLineStatus.REQUESTED_PROCESSING
    OrderLineStatus.CANCELED -> OrderLineStatus.CANCELED
    else -> OrderLineStatus.REQUESTED_PROCESSING.let {
        // The let receiver is ignored; only this decides, so REQUESTED_PROCESSING goes to
        // COMPLETED and every other remaining status, including PROCESSING, falls back to
        // REQUESTED.
        if (this == OrderLineStatus.REQUESTED_PROCESSING) OrderLineStatus.COMPLETED else OrderLineStatus.REQUESTED
    }
}

/**
 * Prossimo stato della riga con la gestione avanzata:
 *
 *   REQUESTED            -> REQUESTED_PROCESSING
 *   CANCELED             -> CANCELED
 *   REQUESTED_PROCESSING -> PROCESSING
 *   TO_BE_PROCESSED      -> PROCESSING
 *   PROCESSING           -> COMPLETED
 *   altro                -> REQUESTED
 */
fun OrderLineStatus.nextWithAdvanceManagement(): OrderLineStatus = when (this) {
    OrderLineStatus.REQUESTED -> OrderLineStatus.REQUESTED_PROCESSING
    OrderLineStatus.CANCELED -> OrderLineStatus.CANCELED
    // TO_BE_PROCESSED skips the request step and goes straight to PROCESSING.
    OrderLineStatus.REQUESTED_PROCESSING,
    OrderLineStatus.TO_BE_PROCESSED -> OrderLineStatus.PROCESSING
    OrderLineStatus.PROCESSING -> OrderLineStatus.COMPLETED
    else -> OrderLineStatus.REQUESTED
}

/**
 * Somma le quantità di tutte le righe esclusi gli header di sequenza.
 *
 * Formato: interi senza decimali (`7`), decimali con valore pieno (`2.5`).
 */
fun List<OrderLine>.sumQuantityOfOrderLines(): String {
    // Sequence headers are excluded because their quantity is a placeholder, not a product amount.
    val total = asSequence()
        .filter { it.type != OrderLineType.SEQUENCE }
        .sumOf { it.quantity }

    // A remainder of zero prints as an integer, e.g. 3.0 gives "3" while 2.5 stays "2.5"; an empty
    // list gives "0".
    return if (total % 1.0 == 0.0) total.toInt().toString() else total.toString()
}

/**
 * Raggruppa le righe per `orderId`.
 *
 *   - Itera la lista una sola volta.
 *   - Per liste vuote ritorna [emptyMap] evitando l'allocazione di
 *     un LinkedHashMap inutilizzato.
 *   - Usa LinkedHashMap esplicito per preservare l'ordine di prima
 *     apparizione del `orderId`.
 */
fun List<OrderLine>.groupByOrderId(): Map<Int, List<OrderLine>> {
    // An empty input returns a shared immutable map rather than a new mutable one.
    if (isEmpty()) return emptyMap()

    val result = LinkedHashMap<Int, MutableList<OrderLine>>()
    for (line in this) {
        // getOrPut evita il doppio lookup (containsKey + get + put) tipico
        // di un groupBy iterato manualmente.
        result.getOrPut(line.orderId) { mutableListOf() }.add(line)
    }
    return result
}
