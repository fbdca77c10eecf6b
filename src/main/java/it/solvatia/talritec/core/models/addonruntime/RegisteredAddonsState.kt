package it.solvatia.talritec.core.models.addonruntime

/** Stato degli addon registrati. */
sealed interface RegisteredAddonsState {
    /** Addon registrati attualmente disponibili. */
    data class Running(val addons: List<RegisteredAddon>): RegisteredAddonsState
    /** Stato degli addon non disponibile. */
    data object Unavailable: RegisteredAddonsState
}
