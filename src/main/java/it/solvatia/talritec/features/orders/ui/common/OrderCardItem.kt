/*
 * Binds one order to OrderCardView: the grouped action holders are unpacked onto the card's
 * callbacks, with the order's id or whole OrderWithLines bound in, and the presentation holder
 * supplies size, layout and colours. The card is wrapped in FoldThen keyed by the order id;
 * FoldThen hands its trigger and modifier to the content, and its close callback goes back to the
 * lifecycle actions.
 */
package it.solvatia.talritec.features.orders.ui.common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.ui.animations.FoldThen
import it.solvatia.talritec.features.orders.ui.components.OrderCardView

/**
 * One order card of the lists and grids: a long press opens the checklist, and the card folds away
 * when foldingOrderId names its order, reporting the end through onFoldConsumed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OrderCardItem(
    modifier: Modifier = Modifier,
    orderWithLines: OrderWithLines,
    primaryActions: OrderPrimaryActions,
    secondaryActions: OrderCardSecondaryActions,
    lifecycleActions: OrderCardLifecycleActions,
    cardPresentation: OrderCardPresentation,
    expandedByOrder: Map<Int, Int> = emptyMap(),
    onPinchExpand: (Int) -> Unit,
    foldingOrderId: Int?,
    busyLineIds: Set<Int> = emptySet(),
    locallyPrintedLineIds: Set<Int> = emptySet(),
) {
    val orderId = orderWithLines.order.id
    // Keying by orderId ties the fold to this order. The LaunchedEffect restarts whenever
    // foldingOrderId changes and fires the trigger only on the card whose id matches, so setting
    // foldingOrderId to 42 folds only order 42's card, and onFoldConsumed(42) follows once
    // FoldThen reports it closed.
    FoldThen(
        modifier = modifier,
        key = orderId,
        onClosed = { lifecycleActions.onFoldConsumed(orderId) },
    ) { trigger, foldModifier ->
        LaunchedEffect(foldingOrderId) { if (foldingOrderId == orderId) trigger() }
        // foldModifier from FoldThen is extended, not replaced, so the fold keeps acting on the
        // card. The plain tap and the title click are empty, which leaves the long press as the
        // only gesture this item adds.
        OrderCardView(
            orderWithLines = orderWithLines,
            onClickOrderTitle = {},
            onCallWaiter = { primaryActions.onCallWaiter(orderId) },
            isWaiterCallEnabled = primaryActions.isWaiterCallEnabled,
            onCompleteOrder = { primaryActions.onCompleteOrder(orderWithLines) },
            onClickLine = primaryActions.onLineClick,
            onCompletionCancel = secondaryActions.onCompletionCancel,
            fontSize = cardPresentation.fontSize,
            // No inactivity timeout reaches the cards, so the idle bell stays off.
            inactivityMinutes = Int.MAX_VALUE,
            modifier = foldModifier.combinedClickable(
                onClick = {},
                onLongClick = { secondaryActions.onLongPress(orderWithLines) },
            ),
            isCompact = cardPresentation.isCompact,
            onClickSequence = secondaryActions.onClickSequence,
            expandedByOrder = expandedByOrder,
            onConfirmComplete = lifecycleActions.onConfirmOrder,
            reverseBackgroundWithCategory = cardPresentation.reverseBackgroundWithCategory,
            busyLineIds = busyLineIds,
            statusConfig = cardPresentation.statusConfig,
            locallyPrintedLineIds = locallyPrintedLineIds,
            priceVisibleCategoryIdsByDestination = cardPresentation.priceVisibleCategoryIdsByDestination,
            orderCardLayout = cardPresentation.orderCardLayout,
        )
    }
}
