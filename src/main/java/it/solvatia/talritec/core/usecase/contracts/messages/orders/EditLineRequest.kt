/*
 * Defines a kotlinx-serializable message describing an edit to one order line, identified by
 * order, line, external and session identifiers, with optional status and print settings.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.OrderLineStatus
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from serialized input and then decode as null, false or
 * EditLineScope.GROUP_BY_KEY, while the six fields without defaults must always be present.
 */
@Serializable
data class EditLineRequest(
    val orderId: Int,
    val orderLineId: Int,
    val externalId: Int,
    val sessionUniqueId: String,
    val creationDateTime: Long,
    val senderId: Int,
    val expectedStatus: OrderLineStatus? = null,
    val lineScope: EditLineScope = EditLineScope.GROUP_BY_KEY,
    val targetStatus: OrderLineStatus? = null,
    val incrementPrintCount: Boolean = false,
    val skipAutoPrint: Boolean = false,
    val printStateOnly: Boolean = false,
    val printedAtEpochMs: Long? = null,
    val operationId: String? = null
)
