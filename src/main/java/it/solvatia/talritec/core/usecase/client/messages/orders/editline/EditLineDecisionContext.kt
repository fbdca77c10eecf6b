package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.datetime.Instant

/**
 * Inputs used to decide how an edit-line message is applied.
 */
data class EditLineDecisionContext(
    val original: OrderWithLines,
    val merged: OrderWithLines,
    val editedLines: List<OrderLine>,
    val isRemoteSender: Boolean,
    val keepOrders: Boolean,
    val auto: Boolean,
    val allClosed: Boolean,
    val senderId: Int,
    val localDestinationId: Int,
    val now: () -> Instant,
    val skipAutoPrint: Boolean = false,
)
