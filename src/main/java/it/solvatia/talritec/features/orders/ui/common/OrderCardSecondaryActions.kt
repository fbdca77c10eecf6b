package it.solvatia.talritec.features.orders.ui.common

import it.solvatia.talritec.core.models.OrderWithLines

/**
 * Secondary actions for order cards (long press, sequence, cancel).
 */
class OrderCardSecondaryActions(
    val onCompletionCancel: (Int) -> Unit,
    val onClickSequence: (Int, Int) -> Unit,
    val onLongPress: (OrderWithLines) -> Unit,
)
