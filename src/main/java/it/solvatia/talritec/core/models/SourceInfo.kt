/*
 * Serializable holder of three optional external identifiers, each defaulting to null when
 * omitted.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

@Serializable
data class SourceInfo(
    val system: String? = null,
    val externalOrderId: String? = null,
    val externalCommandId: String? = null
)
