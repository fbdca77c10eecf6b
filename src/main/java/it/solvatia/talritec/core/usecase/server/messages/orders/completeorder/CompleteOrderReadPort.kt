/*
 * Reads what order completion needs: an order group by reference and session id, the local
 * destination id, and the McqConfig.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder

import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.app.McqConfig

interface CompleteOrderReadPort {
    suspend fun loadOrderGroup(referenceId: Int, sessionUniqueId: String): List<OrderWithLines>
    suspend fun localDestinationId(): Int
    suspend fun mcqConfig(): McqConfig
}
