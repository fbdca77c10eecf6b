/*
 * Shows a list of orders as a vertical staggered grid with a fixed number of columns, one order
 * card per order. OrdersStaggered builds the grid's item lambda, remembering it against the card
 * inputs, and hands it to LazyVerticalStaggeredGrid. That lambda calls orderGridItems, which emits
 * one OrderCardItem per order, keyed by order id. Handlers, presentation settings, the expansion
 * map and the line-id sets all pass through unchanged to every card.
 */
package it.solvatia.talritec.features.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.features.orders.ui.common.OrderCardItem
import it.solvatia.talritec.features.orders.ui.common.OrderCardLifecycleActions
import it.solvatia.talritec.features.orders.ui.common.OrderCardPresentation
import it.solvatia.talritec.features.orders.ui.common.OrderCardSecondaryActions
import it.solvatia.talritec.features.orders.ui.common.OrderPrimaryActions

/**
 * The caller may supply state to control or observe scrolling; otherwise a remembered one is
 * created here.
 */
@Composable
fun OrdersStaggered(
    orders: List<OrderWithLines>,
    primaryActions: OrderPrimaryActions,
    secondaryActions: OrderCardSecondaryActions,
    lifecycleActions: OrderCardLifecycleActions,
    cardPresentation: OrderCardPresentation,
    columns: Int,
    modifier: Modifier = Modifier,
    expandedByOrder: Map<Int, Int>,
    onPinchExpand: (orderId: Int) -> Unit,
    foldingOrderId: Int?,
    busyLineIds: Set<Int> = emptySet(),
    locallyPrintedLineIds: Set<Int> = emptySet(),
    state: LazyStaggeredGridState = rememberLazyStaggeredGridState()
) {
    // Keying remember on every card input reuses the same item lambda until one of them stops
    // being equal. A caller that passes a new onPinchExpand lambda on each recomposition changes
    // the key every time. columns and state are not keys because the grid reads them directly.
    val content = remember<LazyStaggeredGridScope.() -> Unit>(
        orders,
        primaryActions,
        secondaryActions,
        lifecycleActions,
        cardPresentation,
        expandedByOrder,
        onPinchExpand,
        foldingOrderId,
        busyLineIds,
        locallyPrintedLineIds
    ) {
        {
            // Each card gets its own 8dp padding and fills its column width, on top of the grid's
            // outer padding and 8dp spacing.
            orderGridItems(
                items = orders,
                primaryActions = primaryActions,
                secondaryActions = secondaryActions,
                lifecycleActions = lifecycleActions,
                cardPresentation = cardPresentation,
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                expandedByOrder = expandedByOrder,
                onPinchExpand = onPinchExpand,
                foldingOrderId = foldingOrderId,
                busyLineIds = busyLineIds,
                locallyPrintedLineIds = locallyPrintedLineIds
            )
        }
    }

    // The testTag lets UI tests find this grid.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(columns),
        modifier = modifier
            .padding(8.dp)
            .testTag("orders_staggered"),
        state = state,
        verticalItemSpacing = 8.dp,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = content
    )
}

fun LazyStaggeredGridScope.orderGridItems(
    items: List<OrderWithLines>,
    primaryActions: OrderPrimaryActions,
    secondaryActions: OrderCardSecondaryActions,
    lifecycleActions: OrderCardLifecycleActions,
    cardPresentation: OrderCardPresentation,
    modifier: Modifier = Modifier,
    expandedByOrder: Map<Int, Int> = emptyMap(),
    onPinchExpand: (orderId: Int) -> Unit,
    foldingOrderId: Int?,
    busyLineIds: Set<Int> = emptySet(),
    locallyPrintedLineIds: Set<Int> = emptySet(),
) {

    // Keying by order.id keeps each item's state with its order when the list is reordered.
    // Duplicate ids in items make the lazy grid throw, and an empty list emits no items. A null
    // contentType puts every card in one reuse pool.
    items(
        count = items.size,
        key = { index -> items[index].order.id },
        contentType = { null }
    ) { index ->
        val order = items[index]
        // The whole expansion map and line-id sets go to every card unfiltered, so each card must
        // pick out its own entries.
        OrderCardItem(
            modifier = modifier,
            orderWithLines = order,
            primaryActions = primaryActions,
            secondaryActions = secondaryActions,
            lifecycleActions = lifecycleActions,
            cardPresentation = cardPresentation,
            expandedByOrder = expandedByOrder,
            onPinchExpand = onPinchExpand,
            foldingOrderId = foldingOrderId,
            busyLineIds = busyLineIds,
            locallyPrintedLineIds = locallyPrintedLineIds
        )
    }
}
