/*
 * Serializable enum with three values; kotlinx serialization encodes each constant by its name.
 */
package it.solvatia.talritec.core.models.app

import kotlinx.serialization.Serializable

@Serializable
enum class StatusConfigType {
    BASIC, ADVANCED, PRO
}
