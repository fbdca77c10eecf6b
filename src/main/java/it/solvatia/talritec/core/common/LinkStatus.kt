package it.solvatia.talritec.core.common

/**
 * UNKNOWN is kept apart from DOWN, so an unprobed channel is not read as failed.
 */
enum class LinkStatus {
    /** Canale attivamente funzionante. */
    UP,

    /** Canale irraggiungibile / errore a livello di trasporto. */
    DOWN,

    /** Canale instabile. */
    DEGRADED,

    /** Stato non ancora determinato. */
    UNKNOWN,
}
