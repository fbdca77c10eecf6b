package it.solvatia.talritec.features.orders.ui.common

import it.solvatia.talritec.core.models.OrderWithLines

/**
 * Lifecycle actions for order cards (confirm, fold).
 */
class OrderCardLifecycleActions(
    val onConfirmOrder: (OrderWithLines) -> Unit,
    val onFoldConsumed: (Int) -> Unit,
)
