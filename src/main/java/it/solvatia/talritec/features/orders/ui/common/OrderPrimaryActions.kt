package it.solvatia.talritec.features.orders.ui.common

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderWithLines

/**
 * Primary actions for order cards (complete, line click).
 */
class OrderPrimaryActions(
    val onCompleteOrder: (OrderWithLines) -> Unit,
    val onLineClick: (OrderLine) -> Unit,
    val onCallWaiter: (Int) -> Unit = {},
    val isWaiterCallEnabled: Boolean = false,
)
