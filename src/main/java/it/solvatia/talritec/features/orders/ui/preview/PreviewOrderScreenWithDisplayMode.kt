/*
 * Renders the order screen in Compose previews, one for each display mode: list, grid and
 * staggered. Each preview wraps the same sample orders in a Success UI state and enables all three
 * target modes. It also sets four columns and the medium font size, and passes empty lambdas for
 * every callback, so interacting with the preview changes nothing. The three previews differ only
 * in the DisplayMode they pass. createSampleOrders builds four orders whose lines have mixed
 * statuses, then numbers their ids by position.
 */
package it.solvatia.talritec.features.orders.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import it.solvatia.talritec.core.common.os.FontSize
import it.solvatia.talritec.core.designsystem.extensions.getDp
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderTarget
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.features.orders.DisplayMode
import it.solvatia.talritec.features.orders.OrderScreenContent
import it.solvatia.talritec.features.orders.OrderUiState

/**
 * Previews the screen in LIST mode, with no highlighted order, no error message and the default
 * StatusConfig.
 */
@Composable
@Preview(showBackground = true, name = "1. List Layout")
fun OrderScreenWithDisplayModeSelectorListPreview() {
    val sampleOrders = createSampleOrders()

    // The Success state carries the sample list straight into OrderScreenContent, so the preview
    // shows the orders themselves.
    val fakeOrderUiState = OrderUiState.Success(sampleOrders)
    val currentDisplayMode = DisplayMode.LIST
    // These are the same three targets used by the sample orders (eat-in, delivery, take-away), so
    // every sample's target is in the enabled set.
    val selectedTargetModes = setOf(TargetMode.EAT_IN, TargetMode.TAKE_AWAY, TargetMode.DELIVERY)
    // FontSize.M is converted to dp here and handed over as the base size for order text.
    val baseOrderFontSizeDp = FontSize.M.getDp()

    // Columns stays fixed at 4 because onColumnsChange ignores whatever value the screen reports;
    // the same holds for display mode, target toggles, moves and page changes.
    OrderScreenContent(
        uiState = fakeOrderUiState,
        currentDisplayMode = currentDisplayMode,
        enabledTargetModes = selectedTargetModes,
        columns = 4,
        onOrderClick = {},
        onOrderLineClick = { _ -> },
        onDisplayModeChange = {},
        onTargetModeToggle = { _, _ -> },
        onSettingsClick = {},
        onColumnsChange = {},
        baseOrderFontSizeDp = baseOrderFontSizeDp,
        statusConfig = StatusConfig(),
        onOrderMove = { _, _ -> },
        onOrderComplete = {},
        highlightedOrderId = null,
        onPageChange = {},
        onOrderLongClick = {},
        errorMessage = null
    )
}

/**
 * Same inputs as the list preview except DisplayMode.GRID, so any visual difference comes from the
 * mode alone.
 */
@Composable
@Preview(showBackground = true, name = "2. Grid Layout")
fun OrderScreenWithDisplayModeSelectorGridPreview() {
    val sampleOrders = createSampleOrders()

    val fakeOrderUiState = OrderUiState.Success(sampleOrders)
    val currentDisplayMode = DisplayMode.GRID
    val selectedTargetModes = setOf(TargetMode.EAT_IN, TargetMode.TAKE_AWAY, TargetMode.DELIVERY)
    val baseOrderFontSizeDp = FontSize.M.getDp()

    OrderScreenContent(
        uiState = fakeOrderUiState,
        currentDisplayMode = currentDisplayMode,
        enabledTargetModes = selectedTargetModes,
        columns = 4,
        onOrderClick = {},
        onOrderLineClick = { _ -> },
        onDisplayModeChange = {},
        onTargetModeToggle = { _, _ -> },
        onSettingsClick = {},
        onColumnsChange = {},
        baseOrderFontSizeDp = baseOrderFontSizeDp,
        statusConfig = StatusConfig(),
        onOrderMove = { _, _ -> },
        onOrderComplete = {},
        highlightedOrderId = null,
        onPageChange = {},
        onOrderLongClick = {},
        errorMessage = null
    )
}

/**
 * Same inputs again with DisplayMode.STAGGERED, where cards of different heights can be seen side
 * by side, since the sample orders have two or three lines each.
 */
@Composable
@Preview(showBackground = true, name = "3. Staggered Layout")
fun OrderScreenWithDisplayModeSelectorStaggeredPreview() {
    val sampleOrders = createSampleOrders()

    val fakeOrderUiState = OrderUiState.Success(sampleOrders)
    val currentDisplayMode = DisplayMode.STAGGERED
    val selectedTargetModes = setOf(TargetMode.EAT_IN, TargetMode.TAKE_AWAY, TargetMode.DELIVERY)
    val baseOrderFontSizeDp = FontSize.M.getDp()

    OrderScreenContent(
        uiState = fakeOrderUiState,
        currentDisplayMode = currentDisplayMode,
        enabledTargetModes = selectedTargetModes,
        columns = 4,
        onOrderClick = {},
        onOrderLineClick = { _ -> },
        onDisplayModeChange = {},
        onTargetModeToggle = { _, _ -> },
        onSettingsClick = {},
        onColumnsChange = {},
        baseOrderFontSizeDp = baseOrderFontSizeDp,
        statusConfig = StatusConfig(),
        onOrderMove = { _, _ -> },
        onOrderComplete = {},
        highlightedOrderId = null,
        onPageChange = {},
        onOrderLongClick = {},
        errorMessage = null
    )
}

/**
 * Builds two eat-in orders, one delivery order and one take-away order. Their lines cover the
 * COMPLETED, TO_BE_PROCESSED, REQUESTED_PROCESSING and PROCESSING statuses, so the previews show
 * several status styles at once. Two lines set no status and take whatever orderLine gives by
 * default.
 */
@Composable
private fun createSampleOrders(): List<OrderWithLines> {
    // Ids are not set here; the mapping below replaces them by list position. For example, the
    // delivery order at index 1 becomes id 2 and the last eat-in order at index 3 becomes id 4,
    // whatever fakeOrderWithLines assigned.
    val initialOrders = listOf(
        fakeOrderWithLines(
            orderTarget = OrderTarget.EAT_IN,
            lines = listOf(
                orderLine(description = "Pizza Margherita",),
                orderLine(description = "Acqua Frizzante",
                    status = OrderLineStatus.COMPLETED),
                orderLine(description = "Tiramisù",
                    status = OrderLineStatus.TO_BE_PROCESSED)
            )
        ),
        fakeOrderWithLines(
            orderTarget = OrderTarget.DELIVERY,
            lines = listOf(
                orderLine(description = "Panino Veg",
                    status = OrderLineStatus.REQUESTED_PROCESSING),
                orderLine(description = "Patatine Fritte",
                    status = OrderLineStatus.PROCESSING)
            )
        ),
        fakeOrderWithLines(
            orderTarget = OrderTarget.TAKE_AWAY,
            lines = listOf(
                orderLine(description = "Burger Classico",
                    status = OrderLineStatus.PROCESSING),
                orderLine(description = "Coca Cola",
                    status = OrderLineStatus.COMPLETED)
            )
        ),
        fakeOrderWithLines(
            orderTarget = OrderTarget.EAT_IN,
            lines = listOf(
                orderLine(description = "Insalata Mista"),
                orderLine(description = "Vino Bianco",
                    status = OrderLineStatus.COMPLETED),
                orderLine(description = "Gelato",
                    status = OrderLineStatus.TO_BE_PROCESSED)
            )
        )
    )

    // Give each sample order a distinct id starting from 1
    return initialOrders.mapIndexed { index, orderWithLines ->
        orderWithLines.copy(order = orderWithLines.order.copy(id = index + 1)
        )
    }
}
