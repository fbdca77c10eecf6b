/*
 * Connects OrdersViewModel to the orders board. Its state flows are collected with lifecycle
 * awareness, and its handlers are wrapped into action bundles for whichever layout displayMode
 * selects. The checklist sheet is shown while printViewOrder is set, and snackbar events are
 * collected for as long as the same view model is in use. A local tipStep counter drives the dock
 * tutorial: 0 means hidden, 1 to 4 are the tips, and any value above 4 runs the finish hook and
 * goes back to 0.
 */
package it.solvatia.talritec.features.orders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import it.solvatia.talritec.core.designsystem.component.KmEmptyState
import it.solvatia.talritec.core.designsystem.component.KmEmptyStateIllustration
import it.solvatia.talritec.core.designsystem.component.KmLoadingWheel
import it.solvatia.talritec.features.orders.checklist.ChecklistAction
import it.solvatia.talritec.features.orders.checklist.ChecklistOrderSnapshot
import it.solvatia.talritec.features.orders.checklist.LocallyPrintedLineIds
import it.solvatia.talritec.features.orders.checklist.OrderChecklistSheet
import it.solvatia.talritec.features.orders.ui.OrdersGrid
import it.solvatia.talritec.features.orders.ui.OrdersList
import it.solvatia.talritec.features.orders.ui.OrdersStaggered
import it.solvatia.talritec.features.orders.ui.common.OrderCardLifecycleActions
import it.solvatia.talritec.features.orders.ui.common.OrderCardPresentation
import it.solvatia.talritec.features.orders.ui.common.OrderCardSecondaryActions
import it.solvatia.talritec.features.orders.ui.common.OrderPrimaryActions
import it.solvatia.talritec.features.orders.ui.components.DockActions
import it.solvatia.talritec.features.orders.ui.components.DockState
import it.solvatia.talritec.features.orders.ui.components.DockTutorial
import it.solvatia.talritec.features.orders.ui.components.DraggableDock
import kotlinx.coroutines.delay

/** Number of dock tips: targets, sort, display mode, undo. */
private const val DOCK_TIP_STEPS = 4

/**
 * The orders board: the pending orders as list, grid or staggered grid, the draggable dock and
 * the print checklist. With isTemporaryTipsActive the dock tips run once, tipsStartDelayMs after
 * the screen appears, and onFilterTipsFinished follows the last one.
 */
@Composable
fun OrderScreen(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    isTemporaryTipsActive: Boolean = false,
    onFilterTipsFinished: () -> Unit = {},
    tipsStartDelayMs: Long = 0L,
    viewModel: OrdersViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and keeps
    // the last value otherwise.
    val uiState by viewModel.orderUiState.collectAsStateWithLifecycle()
    val displayMode by viewModel.displayMode.collectAsStateWithLifecycle()
    val currentSort by viewModel.currentSort.collectAsStateWithLifecycle()
    val isAscending by viewModel.isAscending.collectAsStateWithLifecycle()
    // selectedTargets is a function that returns a flow, so it needs an initial value; the dock
    // shows no targets until the flow first emits.
    val selectedTargets by viewModel.selectedTargets().collectAsStateWithLifecycle(initialValue = emptySet())
    val uiConfig by viewModel.uiConfig.collectAsStateWithLifecycle()
    val statusConfig by viewModel.statusConfig.collectAsStateWithLifecycle()
    val expandedByOrder by viewModel.expandedSequencesByOrder.collectAsStateWithLifecycle()
    val foldRequest by viewModel.foldRequest.collectAsStateWithLifecycle()
    val printViewOrder by viewModel.printViewOrder.collectAsStateWithLifecycle()
    val locallyPrintedLineIds by viewModel.locallyPrintedLineIds.collectAsStateWithLifecycle()
    val busyLineIds by viewModel.busyLineIds.collectAsStateWithLifecycle()
    val isWaiterCallEnabled by viewModel.isWaiterCallEnabled.collectAsStateWithLifecycle()
    val isCompactSequenceEnabled by viewModel.isCompactSequenceEnabled.collectAsStateWithLifecycle()
    val priceVisibleCategoryIds by viewModel.priceVisibleCategoryIdsByDestination.collectAsStateWithLifecycle()

    // The host is remembered so queued snackbars survive recomposition; the collector receives
    // both the host and the current context.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Keyed on the view model, so recomposition does not restart the collector; only a different
    // view model does.
    LaunchedEffect(viewModel) {
        viewModel.uiEvents.collect(OrderSnackbarCollector(snackbarHostState, context))
    }

    // remember keeps the counter across recompositions but not after this screen leaves the
    // composition, so the tips start from 0 again when it returns.
    var tipStep by remember { mutableIntStateOf(0) }
    // If the flag turns false during the delay, the effect is cancelled and no tip starts; turning
    // it false later does not hide a tip already showing.
    LaunchedEffect(isTemporaryTipsActive) {
        if (isTemporaryTipsActive) {
            delay(tipsStartDelayMs)
            tipStep = 1
        }
    }
    // After the fourth tip, onAdvance moves tipStep to 5. This effect then passes the callback to
    // awaitFilterTipsFinished and sets 0 once that returns, so the tutorial disappears. Sequence:
    // 1, 2, 3, 4, advance, 5, finish hook, 0.
    LaunchedEffect(tipStep) {
        if (tipStep > DOCK_TIP_STEPS) {
            awaitFilterTipsFinished(onFilterTipsFinished)
            tipStep = 0
        }
    }
    // Advancing works only while a tip is showing, so a tap at 0 or at 5 changes nothing and the
    // counter cannot go past 5.
    val tutorial = DockTutorial(step = tipStep, onAdvance = { if (tipStep in 1..DOCK_TIP_STEPS) tipStep++ })

    // The handler bundles are created anew on each recomposition around the same view model, and
    // all three layouts below receive the same ones.
    val primaryActions = OrderPrimaryActions(
        onCompleteOrder = OrderCompleteClickHandler(viewModel),
        onLineClick = OrderLineClickHandler(viewModel),
        onCallWaiter = OrderCallWaiterHandler(viewModel),
        isWaiterCallEnabled = isWaiterCallEnabled,
    )
    val secondaryActions = OrderCardSecondaryActions(
        onCompletionCancel = CompletionCancelHandler(viewModel),
        onClickSequence = viewModel::onSequenceClick,
        onLongPress = { viewModel.onChecklistAction(ChecklistAction.Open(it)) },
    )
    val lifecycleActions = OrderCardLifecycleActions(
        onConfirmOrder = OrderConfirmInlineHandler(viewModel),
        onFoldConsumed = { viewModel.consumeFoldRequest() },
    )
    // fontSize is applied as dp, not sp; the other presentation values come straight from the
    // latest UI and status config.
    val cardPresentation = OrderCardPresentation(
        fontSize = uiConfig.fontSize.dp,
        isCompact = isCompactSequenceEnabled,
        reverseBackgroundWithCategory = uiConfig.reverseImageStateWithCategory,
        statusConfig = statusConfig,
        priceVisibleCategoryIdsByDestination = priceVisibleCategoryIds,
        orderCardLayout = uiConfig.orderCardLayout,
    )

    Box(modifier = modifier.fillMaxSize()) {
        // Binding uiState to a local value lets the Error and Success branches smart-cast to read
        // message and orders. Loading, Empty and Error replace only the orders area, while the
        // dock and snackbar host stay.
        when (val state = uiState) {
            OrderUiState.Loading -> KmLoadingWheel(
                contentDescription = stringResource(R.string.orders_loading),
                modifier = Modifier.align(Alignment.Center),
            )

            OrderUiState.Empty -> KmEmptyState(
                illustration = KmEmptyStateIllustration.Orders,
                title = stringResource(R.string.orders_empty_title),
                description = stringResource(R.string.orders_empty_description),
            )

            is OrderUiState.Error -> Text(text = state.message, modifier = Modifier.align(Alignment.Center))

            is OrderUiState.Success -> when (displayMode) {
                // The three layouts take the same arguments except columns, which only grid and
                // staggered use, and onPinchExpand is a no-op in every mode.
                DisplayMode.LIST -> OrdersList(
                    orders = state.orders,
                    primaryActions = primaryActions,
                    secondaryActions = secondaryActions,
                    lifecycleActions = lifecycleActions,
                    cardPresentation = cardPresentation,
                    expandedByOrder = expandedByOrder,
                    onPinchExpand = {},
                    foldingOrderId = foldRequest,
                    busyLineIds = busyLineIds,
                    locallyPrintedLineIds = locallyPrintedLineIds,
                )

                // The column count comes from the UI config, so a config change lays the grid out
                // again.
                DisplayMode.GRID -> OrdersGrid(
                    orders = state.orders,
                    primaryActions = primaryActions,
                    secondaryActions = secondaryActions,
                    lifecycleActions = lifecycleActions,
                    cardPresentation = cardPresentation,
                    columns = uiConfig.numberOfColumnsDisplayed,
                    expandedByOrder = expandedByOrder,
                    onPinchExpand = {},
                    foldingOrderId = foldRequest,
                    busyLineIds = busyLineIds,
                    locallyPrintedLineIds = locallyPrintedLineIds,
                )

                DisplayMode.STAGGERED -> OrdersStaggered(
                    orders = state.orders,
                    primaryActions = primaryActions,
                    secondaryActions = secondaryActions,
                    lifecycleActions = lifecycleActions,
                    cardPresentation = cardPresentation,
                    columns = uiConfig.numberOfColumnsDisplayed,
                    expandedByOrder = expandedByOrder,
                    onPinchExpand = {},
                    foldingOrderId = foldRequest,
                    busyLineIds = busyLineIds,
                    locallyPrintedLineIds = locallyPrintedLineIds,
                )
            }
        }

        // Box draws its children in order, so the dock placed after the content sits above the
        // orders.
        DraggableDock(
            state = DockState(
                displayMode = displayMode,
                targets = selectedTargets,
                currentSort = currentSort,
                isAscending = isAscending,
            ),
            actions = DockActions(
                onDisplayModeSelected = DisplayModeHandler(viewModel),
                onTargetSelectionChanged = TargetSelectionHandler(viewModel),
                onFabClick = RecoverClickHandler(viewModel),
                onSortSelected = SortSelectedHandler(viewModel),
                onToggleAscending = ToggleAscendingHandler(viewModel),
            ),
            tutorial = tutorial,
        )

        // Placed after the dock so snackbars are drawn above it, at the bottom center.
        SnackbarHost(hostState = snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))

        // The sheet exists only while printViewOrder is non-null. Dismiss and print both go
        // through onChecklistAction, and a print request carries the order the sheet was built
        // from.
        printViewOrder?.let { order ->
            OrderChecklistSheet(
                order = ChecklistOrderSnapshot.from(order),
                currentSequence = order.order.sequence,
                locallyPrintedLineIds = LocallyPrintedLineIds.from(locallyPrintedLineIds),
                onDismiss = { viewModel.onChecklistAction(ChecklistAction.Dismiss) },
                onPrintSelected = { ids -> viewModel.onChecklistAction(ChecklistAction.PrintSelected(order, ids)) },
            )
        }
    }
}
