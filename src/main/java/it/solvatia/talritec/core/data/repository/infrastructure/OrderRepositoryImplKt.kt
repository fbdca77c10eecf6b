/*
 * Converts an order entity and its lines into a session status. The order's session unique id and
 * resource id become the OrderSession. Each line entity becomes a SessionLine in the same order,
 * with its description used as the name.
 */
@file:JvmName("OrderRepositoryImplKt")

package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderSession
import it.solvatia.talritec.core.models.SessionLine
import it.solvatia.talritec.core.models.SessionLinesStatus
import it.solvatia.talritec.core.models.toOrderLineStatus

internal fun OrderWithLinesEntity.toSessionStatus(): SessionLinesStatus {
    val orderSession = OrderSession(
        uuid = order.sessionUniqueId,
        resourceId = order.resourceId
    )
    // A stored status that toOrderLineStatus maps to null falls back to REQUESTED, so every line
    // gets a status.
    val sessionLines = orderLines.map { lineEntity ->
        SessionLine(
            id = lineEntity.id,
            externalId = lineEntity.externalId,
            orderId = lineEntity.orderId,
            name = lineEntity.description,
            status = lineEntity.status.toOrderLineStatus() ?: OrderLineStatus.REQUESTED
        )
    }
    return SessionLinesStatus(
        order = orderSession,
        lines = sessionLines
    )
}
