package it.solvatia.talritec.core.common.os

/**
 * Opzioni di configurazione della lingua supportate dall'applicazione.
 *
 * L'applicazione supporta più lingue con:
 * - [OPERATING_SYSTEM]: Segue la lingua di sistema dell'OS
 * - [ENGLISH]: Lingua inglese
 * - [ITALIAN]: Lingua italiana
 * - [GERMAN]: Lingua tedesca
 * - [SPANISH]: Lingua spagnola
 */
enum class Language {
    /** Segue l'impostazione lingua del sistema operativo */
    OPERATING_SYSTEM,

    /** Forza la localizzazione in inglese */
    ENGLISH,

    /** Forza la localizzazione in italiano */
    ITALIAN,

    /** Forza la localizzazione in tedesco */
    GERMAN,

    /** Forza la localizzazione in spagnolo */
    SPANISH,
}
