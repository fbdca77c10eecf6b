/*
 * Renders orders as a scrolling column of cards, framed by a thin full-width divider above and
 * below. OrdersList owns the LazyColumn and hands the card rows to the orderItems extension, which
 * any other LazyListScope builder can call to reuse the same rows. Action bundles, presentation
 * settings, the expansion map, the folding order id and the busy and locally printed line sets all
 * pass unchanged to OrderCardItem. Apart from the scroll state, the list keeps no state of its
 * own.
 */
package it.solvatia.talritec.features.orders.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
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

// ------------------------------
// List contents (shared)
// ------------------------------

@Composable
fun OrdersList(
    orders: List<OrderWithLines>,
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
    state: LazyListState = rememberLazyListState(),
) {
    // The test tag lets UI tests find this column, and the default remembered state keeps the
    // scroll position across recompositions unless the caller hoists its own state to observe or
    // drive scrolling.
    LazyColumn(
        modifier = modifier.testTag("orders_list"),
        state = state
    ) {
        // The divider is a list item, so it scrolls away with the content instead of staying
        // pinned; with no orders, the two dividers end up next to each other.
        item {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.outline,
                thickness = 0.8.dp
            )
        }

        // The 8.dp padding goes to every card, while the caller's modifier applies only to the
        // column itself.
        orderItems(
            items = orders,
            primaryActions = primaryActions,
            secondaryActions = secondaryActions,
            lifecycleActions = lifecycleActions,
            cardPresentation = cardPresentation,
            modifier = Modifier.padding(8.dp),
            expandedByOrder = expandedByOrder,
            onPinchExpand = onPinchExpand,
            foldingOrderId = foldingOrderId,
            busyLineIds = busyLineIds,
            locallyPrintedLineIds = locallyPrintedLineIds,
        )

        // Closing divider, matching the top one so the cards sit between two identical rules.
        item {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.outline,
                thickness = 0.8.dp
            )
        }
    }
}

/**
 * Every argument is forwarded as is, and the optional maps and sets default to empty collections.
 */
fun LazyListScope.orderItems(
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
    // Keying by order id keeps each card's remembered state with its order when the list is
    // reordered or filtered; LazyColumn needs unique keys, so two entries with the same order id
    // would throw.
    items(
        items = items,
        key = { it.order.id },
    ) { orderWithLines ->
        OrderCardItem(
            modifier,
            orderWithLines,
            primaryActions,
            secondaryActions,
            lifecycleActions,
            cardPresentation,
            expandedByOrder = expandedByOrder,
            onPinchExpand = onPinchExpand,
            foldingOrderId = foldingOrderId,
            busyLineIds = busyLineIds,
            locallyPrintedLineIds = locallyPrintedLineIds,
        )
    }
}
