/*
 * Serializable printer header styles; kotlinx encodes each constant by its name.
 */
package it.solvatia.talritec.core.models.app

import kotlinx.serialization.Serializable

@Serializable
enum class PrinterHeaderStyle {
    NORMAL,
    BOLD,
    DOUBLE_HEIGHT
}
