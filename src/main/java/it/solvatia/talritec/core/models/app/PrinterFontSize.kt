package it.solvatia.talritec.core.models.app

import kotlinx.serialization.Serializable

// Dimensione del corpo testo della comanda.
@Serializable
enum class PrinterFontSize {
    /**
     * Kotlinx serializes these by name, so renaming one breaks saved configurations.
     */
    SMALL,
    MEDIUM,
    LARGE
}
