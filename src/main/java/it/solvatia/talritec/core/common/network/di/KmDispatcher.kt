package it.solvatia.talritec.core.common.network.di

/**
 * Enumerazione dei dispatchers coroutine disponibili.
 */
enum class KmDispatcher {
    /** Per operazioni CPU-intensive. Thread pool ~= numero di core. */
    Default,
    /** Per operazioni di I/O (rete, disco). Thread pool ottimizzato per blocking calls. */
    IO,
    /** Per operazioni UI. Thread principale di Android. */
    Main,
}
