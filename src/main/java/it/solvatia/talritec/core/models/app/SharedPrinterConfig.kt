/*
 * Serializable printer setting; completeLinesOnCustomPrint may be left out of input and then
 * defaults to false.
 */
package it.solvatia.talritec.core.models.app

import kotlinx.serialization.Serializable

@Serializable
data class SharedPrinterConfig(
    val completeLinesOnCustomPrint: Boolean = false,
)
