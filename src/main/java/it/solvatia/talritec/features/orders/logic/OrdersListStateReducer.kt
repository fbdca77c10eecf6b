package it.solvatia.talritec.features.orders.logic

import it.solvatia.talritec.core.models.OrderSort
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.app.UiConfig
import it.solvatia.talritec.features.orders.OrderUiState

/**
 * Applies the dock-list display modes to orders already fetched.
 *
 * This reducer owns "how the already fetched orders are presented":
 * selected target filtering, ordering, priority first and target grouping.
 */
fun reduceOrdersListState(
    rawState: OrderUiState,
    selectedTargets: Set<TargetMode>,
    uiConfig: UiConfig,
): OrderUiState {
    val sort = uiConfig.dockUIFilterConfig.orderSortConfig
    val ascending = uiConfig.dockUIFilterConfig.isAscending

    // Any state other than Success has no orders to present and is returned as is.
    if (rawState !is OrderUiState.Success) return rawState

    // Keep only orders whose target mode is currently selected.
    val selectedOnly = rawState.orders.filter { order ->
        order.order.target.toTargetModeOrNull()?.let { it in selectedTargets } == true
    }

    // The sort is stable. Reversing afterwards also flips ties, so descending is the exact mirror
    // of ascending.
    val sorted = selectedOnly.sortedWith { a, b ->
        when (sort) {
            OrderSort.BY_ID -> a.order.id.compareTo(b.order.id)
            OrderSort.BY_RESOURCE_ID -> a.order.resourceId.compareTo(b.order.resourceId)
            OrderSort.BY_SEQUENCE -> a.order.sequence.compareTo(b.order.sequence)
        }
    }.let { if (ascending) it else it.reversed() }

    // Runs after the direction is applied, so priority orders stay on top in both directions.
    val prioritized = sorted.priorityFirst()
    val grouped = groupOrdersByTargetMode(
        orders = prioritized,
        enabled = uiConfig.dockUIFilterConfig.groupByTargetMode,
        targetModeOrder = uiConfig.dockUIFilterConfig.targetModeGroupOrder,
    )

    // Filtering by target can remove every order, turning a Success into Empty.
    return if (grouped.isEmpty()) OrderUiState.Empty else OrderUiState.Success(orders = grouped)
}

/**
 * Moves priority orders to the front:
 * - orders containing at least one priority line are detached from the normal list;
 * - priority orders are sorted oldest-first;
 * - priority orders are then prepended to the displayed list, even after the active desc toggle.
 */
fun List<OrderWithLines>.priorityFirst(): List<OrderWithLines> {
    // partition keeps the input order in both halves, so regular orders keep the chosen sort.
    val parts = partition { order -> order.lines.any { it.isPriority } }
    val priority = parts.first
    val regular = parts.second
    if (priority.isEmpty()) return this

    val priorityOldestFirst = priority.sortedWith(
        compareBy<OrderWithLines> { it.order.creationDateTime }
            .thenBy { it.order.id }
    )
    return priorityOldestFirst + regular
}
