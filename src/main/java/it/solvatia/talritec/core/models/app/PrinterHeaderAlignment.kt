package it.solvatia.talritec.core.models.app

import kotlinx.serialization.Serializable

// Allineamento dell'intestazione nella comanda stampata.
@Serializable
enum class PrinterHeaderAlignment {
    /**
     * Saved by constant name; renaming a value breaks reading stored settings.
     */
    LEFT,
    CENTER,
    RIGHT
}
