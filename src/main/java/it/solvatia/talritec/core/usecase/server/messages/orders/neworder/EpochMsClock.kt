package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

/** Orologio astratto che restituisce l'istante corrente in millisecondi epoch. */
fun interface EpochMsClock {
    /**
     * Returns milliseconds since the epoch; taking it as a function lets callers supply a fixed
     * clock.
     */
    fun nowEpochMs(): Long
}
