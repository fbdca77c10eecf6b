/*
 * Sorts priority lines first, then non-notifications before notifications, then by lowercased
 * description, with canceled lines last among ties. Every key but the description is a Boolean
 * where false sorts first, hence the negated priority.
 */
@file:JvmName("NewOrderRulesKt")

package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType

import kotlin.comparisons.compareBy

val uniqueLinesComparator = compareBy<OrderLine>(
    { !it.isPriority },
    { it.type == OrderLineType.NOTIFICATION },
    { it.description.lowercase() },
    { it.status == OrderLineStatus.CANCELED }
)
