/*
 * Groups an order session with its lines; both fields may be omitted when decoding.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

@Serializable
data class SessionLinesStatus(
    val order: OrderSession = OrderSession(),
    val lines: List<SessionLine> = emptyList()
)
