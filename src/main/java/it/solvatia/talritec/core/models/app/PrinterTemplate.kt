/*
 * Serializable printer templates; renaming a constant changes its encoded name.
 */
package it.solvatia.talritec.core.models.app

import kotlinx.serialization.Serializable

@Serializable
enum class PrinterTemplate {
    CLASSIC,
    DETAILED,
    MODERN,
    COMPACT
}
