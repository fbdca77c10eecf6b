/*
 * Serializable record of one order line within a session, with its current status.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

@Serializable
data class SessionLine(
    val id: Int,
    val externalId: Int,
    val orderId: Int,
    val name: String,
    val status: OrderLineStatus
)
