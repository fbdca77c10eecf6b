/*
 * Serializable operability settings; each field has a default, so input that lacks a key decodes
 * to that default.
 */
package it.solvatia.talritec.core.models.app

import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import kotlinx.serialization.Serializable

@Serializable
data class SharedOperabilityConfig(
    val disableSequence: Boolean = false,
    val mode: FunctionalityMode = FunctionalityMode.DIVIDED_ORDER,
    val autoCompleteOrders: Boolean = false,
)
