@file:JvmName("OrderKt")

package it.solvatia.talritec.core.models

/**
 * Marca l'ordine come "da confermare" se non lo e' gia' e non e' COMPLETED.
 * Ritorna la nuova istanza dell'ordine, oppure null se non serve cambiare nulla.
 */
fun Order.toNeedsConfirmationIfNeeded(): Order? {
    val currentStatus = this.status
    if (currentStatus == OrderStatus.NEEDS_COMPLETION_CONFIRMATION
        || currentStatus == OrderStatus.COMPLETED) {
        // Null signals no update is needed, so callers can skip persisting; a COMPLETED order is
        // never moved back.
        return null
    }
    return this.copy(status = OrderStatus.NEEDS_COMPLETION_CONFIRMATION)
}
