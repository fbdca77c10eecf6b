/*
 * Shows orders as cards in a vertical lazy grid with a fixed number of columns. OrdersGrid builds
 * the grid and passes each card input to orderGridItems, except columns, state and its own
 * modifier. It also gives every card a modifier with 8 dp padding and full width. orderGridItems
 * adds one OrderCardItem per order and gives every card the same action groups, expansion map,
 * folding id and line-id sets unchanged. All state comes from the caller.
 */
package it.solvatia.talritec.features.orders.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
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
 * The state defaults to a remembered LazyGridState, so scroll position survives recomposition.
 * Passing one in lets the caller read or drive scrolling.
 */
@Composable
fun OrdersGrid(
    orders: List<OrderWithLines>,
    primaryActions: OrderPrimaryActions,
    secondaryActions: OrderCardSecondaryActions,
    lifecycleActions: OrderCardLifecycleActions,
    cardPresentation: OrderCardPresentation,
    columns: Int,
    modifier: Modifier = Modifier,
    expandedByOrder: Map<Int, Int> = emptyMap(),
    onPinchExpand: (Int) -> Unit,
    foldingOrderId: Int?,
    busyLineIds: Set<Int> = emptySet(),
    locallyPrintedLineIds: Set<Int> = emptySet(),
    state: LazyGridState = rememberLazyGridState(),
) {
    // GridCells.Fixed puts exactly columns cells in each row whatever the width, so 5 orders in 2
    // columns fill rows of 2, 2 and 1. The caller's modifier and the "orders_grid" test tag apply
    // to the grid container only.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier.testTag("orders_grid"),
        state = state,
    ) {
        // The card modifier is built here rather than taken from the caller, so every card gets
        // the same 8 dp padding and fills its cell.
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
            locallyPrintedLineIds = locallyPrintedLineIds,
        )
    }
}

/** Fügt je Bestellung eine Karte ins Grid ein, geschlüsselt nach Bestell-ID. */
fun LazyGridScope.orderGridItems(
    items: List<OrderWithLines>,
    primaryActions: OrderPrimaryActions,
    secondaryActions: OrderCardSecondaryActions,
    lifecycleActions: OrderCardLifecycleActions,
    cardPresentation: OrderCardPresentation,
    modifier: Modifier = Modifier,
    expandedByOrder: Map<Int, Int> = emptyMap(),
    onPinchExpand: (Int) -> Unit,
    foldingOrderId: Int?,
    busyLineIds: Set<Int> = emptySet(),
    locallyPrintedLineIds: Set<Int> = emptySet(),
) {
    // Keying by order id lets each card keep its remembered state when orders are inserted,
    // removed or reordered. Duplicate ids in the list would make the lazy grid throw.
    items(
        items = items,
        key = { orderWithLines -> orderWithLines.order.id },
    ) { orderWithLines ->
        OrderCardItem(
            modifier = modifier,
            orderWithLines = orderWithLines,
            primaryActions = primaryActions,
            secondaryActions = secondaryActions,
            lifecycleActions = lifecycleActions,
            cardPresentation = cardPresentation,
            expandedByOrder = expandedByOrder,
            onPinchExpand = onPinchExpand,
            foldingOrderId = foldingOrderId,
            busyLineIds = busyLineIds,
            locallyPrintedLineIds = locallyPrintedLineIds,
        )
    }
}
