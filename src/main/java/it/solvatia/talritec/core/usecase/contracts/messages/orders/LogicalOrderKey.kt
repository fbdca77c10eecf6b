/*
 * Serializable key whose data-class equality and hash cover both the session id and the reference
 * id.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

@Serializable
data class LogicalOrderKey(
    val sessionUniqueId: String,
    val referenceId: Int
)
