/*
 * Builds design-time previews of the order screen. Each of the three composables assembles a fixed
 * list of sample orders with fakeOrderWithLines and orderLine, then numbers them by position. It
 * wraps the result in OrderUiState.Success and passes it to OrderScreenContent along with no-op
 * callbacks. The previews differ only in how many sample orders they build and which DisplayMode
 * they pass. No state is shared between them, and each call rebuilds its own data from scratch.
 */
package it.solvatia.talritec.features.orders.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import it.solvatia.talritec.core.common.os.FontSize
import it.solvatia.talritec.core.designsystem.extensions.dp
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderTarget
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.features.orders.DisplayMode
import it.solvatia.talritec.features.orders.OrderScreenContent
import it.solvatia.talritec.features.orders.OrderUiState

@PreviewLightDark
@Composable
fun OrderScreenListPreview() {

    // Six sample orders in the sequence EAT_IN, DELIVERY, DELIVERY, DELIVERY, EAT_IN, EAT_IN. Each
    // EAT_IN order has three lines: Pizza Margherita keeps orderLine's default status, and the
    // other two are set to COMPLETED and TO_BE_PROCESSED. Each DELIVERY order has two lines, in
    // REQUESTED_PROCESSING and PROCESSING, so four distinct explicit statuses appear on screen.
    val fakeOrders = listOf(
            fakeOrderWithLines(
                    OrderTarget.EAT_IN,
                    listOf(
                            orderLine("Pizza Margherita"),
                            orderLine("Acqua Frizzante", status = OrderLineStatus.COMPLETED),
                            orderLine(
                                    "Tiramisù",
                                    status = OrderLineStatus.TO_BE_PROCESSED
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.DELIVERY,
                    listOf(
                            orderLine(
                                    "Panino Veg",
                                    status = OrderLineStatus.REQUESTED_PROCESSING
                            ),
                            orderLine(
                                    "Patatine Fritte",
                                    status = OrderLineStatus.PROCESSING
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.DELIVERY,
                    listOf(
                            orderLine(
                                    "Panino Veg",
                                    status = OrderLineStatus.REQUESTED_PROCESSING
                            ),
                            orderLine(
                                    "Patatine Fritte",
                                    status = OrderLineStatus.PROCESSING
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.DELIVERY,
                    listOf(
                            orderLine(
                                    "Panino Veg",
                                    status = OrderLineStatus.REQUESTED_PROCESSING
                            ),
                            orderLine(
                                    "Patatine Fritte",
                                    status = OrderLineStatus.PROCESSING
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.EAT_IN,
                    listOf(
                            orderLine("Pizza Margherita"),
                            orderLine("Acqua Frizzante", status = OrderLineStatus.COMPLETED),
                            orderLine(
                                    "Tiramisù",
                                    status = OrderLineStatus.TO_BE_PROCESSED
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.EAT_IN,
                    listOf(
                            orderLine("Pizza Margherita"),
                            orderLine("Acqua Frizzante", status = OrderLineStatus.COMPLETED),
                            orderLine(
                                    "Tiramisù",
                                    status = OrderLineStatus.TO_BE_PROCESSED
                            )
                    )
            )
    ).mapIndexed { index, orderWithLines ->
        val progressiveNumber = index + 1
        // Replaces only progressiveDailyNumber on the nested order and leaves the lines and target
        // as fakeOrderWithLines built them. The number is the list position plus one, so the first
        // EAT_IN card shows 1 and the last of the six shows 6. Without this step, each card keeps
        // whatever number fakeOrderWithLines assigned.
        orderWithLines.copy(order = orderWithLines.order.copy(progressiveDailyNumber = progressiveNumber))
    }

    // The Success variant carries the numbered list. It is a plain local value, not remembered or
    // mutable, so nothing in the preview can change it after composition.
    val state = OrderUiState.Success(fakeOrders)

    // Every callback is an empty lambda whose parameter count matches the slot: onTargetModeToggle
    // and onLineStatusChange ignore two arguments, and onLineClick ignores one. Clicks, long
    // clicks, toggles, page changes and dismissals therefore leave the screen exactly as first
    // drawn. Three target modes are enabled, fontSize comes from FontSize through the dp
    // extension, and StatusConfig is built with its default constructor.
    OrderScreenContent(
            ordersState = state,
            displayMode = DisplayMode.GRID,
            enabledTargetModes = setOf(TargetMode.EAT_IN, TargetMode.TAKE_AWAY, TargetMode.DELIVERY),
            gridColumns = 4,
            onOrderClick = {},
            onTargetModeToggle = { _, _ -> },
            onLineClick = { _ -> },
            onSettingsClick = {},
            onGridColumnsChange = {},
            fontSize = FontSize.M.dp,
            statusConfig = StatusConfig(),
            onLineStatusChange = { _, _ -> },
            onOrderLongClick = {},
            onPageSelected = {},
            onOrderDismiss = {}
            )

}

/**
 * Renders in both light and dark themes. It builds its own copy of the same six orders rather than
 * sharing a value with OrderScreenListPreview, so editing one preview's data never affects the
 * other.
 */
@PreviewLightDark
@Composable
fun OrderScreenGridPreview() {

    // Same composition as the previous preview: one EAT_IN order, three DELIVERY orders and two
    // EAT_IN orders. The EAT_IN entries carry three lines each and the DELIVERY entries two,
    // giving cards with different amounts of content side by side.
    val fakeOrders = listOf(
            fakeOrderWithLines(
                    OrderTarget.EAT_IN,
                    listOf(
                            orderLine("Pizza Margherita"),
                            orderLine("Acqua Frizzante", status = OrderLineStatus.COMPLETED),
                            orderLine(
                                    "Tiramisù",
                                    status = OrderLineStatus.TO_BE_PROCESSED
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.DELIVERY,
                    listOf(
                            orderLine(
                                    "Panino Veg",
                                    status = OrderLineStatus.REQUESTED_PROCESSING
                            ),
                            orderLine(
                                    "Patatine Fritte",
                                    status = OrderLineStatus.PROCESSING
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.DELIVERY,
                    listOf(
                            orderLine(
                                    "Panino Veg",
                                    status = OrderLineStatus.REQUESTED_PROCESSING
                            ),
                            orderLine(
                                    "Patatine Fritte",
                                    status = OrderLineStatus.PROCESSING
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.DELIVERY,
                    listOf(
                            orderLine(
                                    "Panino Veg",
                                    status = OrderLineStatus.REQUESTED_PROCESSING
                            ),
                            orderLine(
                                    "Patatine Fritte",
                                    status = OrderLineStatus.PROCESSING
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.EAT_IN,
                    listOf(
                            orderLine("Pizza Margherita"),
                            orderLine("Acqua Frizzante", status = OrderLineStatus.COMPLETED),
                            orderLine(
                                    "Tiramisù",
                                    status = OrderLineStatus.TO_BE_PROCESSED
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.EAT_IN,
                    listOf(
                            orderLine("Pizza Margherita"),
                            orderLine("Acqua Frizzante", status = OrderLineStatus.COMPLETED),
                            orderLine(
                                    "Tiramisù",
                                    status = OrderLineStatus.TO_BE_PROCESSED
                            )
                    )
            )
    ).mapIndexed { index, orderWithLines ->
        val progressiveNumber = index + 1
        // Numbers the orders 1 through 6 in list order. For example, the second DELIVERY entry
        // sits at index 2 and so displays 3. The copy touches only the order part, so the lines
        // attached to each card stay unchanged.
        orderWithLines.copy(
                order = orderWithLines.order.copy(progressiveDailyNumber = progressiveNumber)
        )
    }

    // Wraps the six numbered orders in the Success variant, the only state these previews give to
    // OrderScreenContent.
    val state = OrderUiState.Success(fakeOrders)

    // The argument list is identical to the other two calls apart from displayMode. Any new
    // parameter that OrderScreenContent requires without a default has to be supplied in all three
    // previews, or the file stops compiling.
    OrderScreenContent(
            ordersState = state,
            displayMode = DisplayMode.GRID,
            enabledTargetModes = setOf(TargetMode.EAT_IN, TargetMode.TAKE_AWAY, TargetMode.DELIVERY),
            gridColumns = 4,
            onOrderClick = {},
            onTargetModeToggle = { _, _ -> },
            onLineClick = { _ -> },
            onSettingsClick = {},
            onGridColumnsChange = {},
            fontSize = FontSize.M.dp,
            statusConfig = StatusConfig(),
            onLineStatusChange = { _, _ -> },
            onOrderLongClick = {},
            onPageSelected = {},
            onOrderDismiss = {}
            )

}


/**
 * Renders in both themes like the others. It is the only preview that passes
 * DisplayMode.STAGGERED, and it uses the largest sample set, ten orders instead of six.
 */
@PreviewLightDark
@Composable
fun OrderScreenStaggeredPreview() {

    // Ten sample orders in the sequence EAT_IN, three DELIVERY, three EAT_IN, two DELIVERY,
    // EAT_IN. Because three-line and two-line orders alternate in runs, neighbouring cards carry
    // different amounts of content.
    val fakeOrders = listOf(
            fakeOrderWithLines(
                    OrderTarget.EAT_IN,
                    listOf(
                            orderLine("Pizza Margherita"),
                            orderLine("Acqua Frizzante", status = OrderLineStatus.COMPLETED),
                            orderLine(
                                    "Tiramisù",
                                    status = OrderLineStatus.TO_BE_PROCESSED
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.DELIVERY,
                    listOf(
                            orderLine(
                                    "Panino Veg",
                                    status = OrderLineStatus.REQUESTED_PROCESSING
                            ),
                            orderLine(
                                    "Patatine Fritte",
                                    status = OrderLineStatus.PROCESSING
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.DELIVERY,
                    listOf(
                            orderLine(
                                    "Panino Veg",
                                    status = OrderLineStatus.REQUESTED_PROCESSING
                            ),
                            orderLine(
                                    "Patatine Fritte",
                                    status = OrderLineStatus.PROCESSING
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.DELIVERY,
                    listOf(
                            orderLine(
                                    "Panino Veg",
                                    status = OrderLineStatus.REQUESTED_PROCESSING
                            ),
                            orderLine(
                                    "Patatine Fritte",
                                    status = OrderLineStatus.PROCESSING
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.EAT_IN,
                    listOf(
                            orderLine("Pizza Margherita"),
                            orderLine("Acqua Frizzante", status = OrderLineStatus.COMPLETED),
                            orderLine(
                                    "Tiramisù",
                                    status = OrderLineStatus.TO_BE_PROCESSED
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.EAT_IN,
                    listOf(
                            orderLine("Pizza Margherita"),
                            orderLine("Acqua Frizzante", status = OrderLineStatus.COMPLETED),
                            orderLine(
                                    "Tiramisù",
                                    status = OrderLineStatus.TO_BE_PROCESSED
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.EAT_IN,
                    listOf(
                            orderLine("Pizza Margherita"),
                            orderLine("Acqua Frizzante", status = OrderLineStatus.COMPLETED),
                            orderLine(
                                    "Tiramisù",
                                    status = OrderLineStatus.TO_BE_PROCESSED
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.DELIVERY,
                    listOf(
                            orderLine(
                                    "Panino Veg",
                                    status = OrderLineStatus.REQUESTED_PROCESSING
                            ),
                            orderLine(
                                    "Patatine Fritte",
                                    status = OrderLineStatus.PROCESSING
                            )
                    )
            ),
            fakeOrderWithLines(
                    OrderTarget.DELIVERY,
                    listOf(
                            orderLine(
                                    "Panino Veg",
                                    status = OrderLineStatus.REQUESTED_PROCESSING
                            ),
                            orderLine(
                                    "Patatine Fritte",
                                    status = OrderLineStatus.PROCESSING
                            )
                    )
            ),

            fakeOrderWithLines(
                    OrderTarget.EAT_IN,
                    listOf(
                            orderLine("Pizza Margherita"),
                            orderLine("Acqua Frizzante", status = OrderLineStatus.COMPLETED),
                            orderLine(
                                    "Tiramisù",
                                    status = OrderLineStatus.TO_BE_PROCESSED
                            )
                    )
            )
    ).mapIndexed { index, orderWithLines ->
        val progressiveNumber = index + 1
        // Assigns progressiveDailyNumber from 1 to 10 by position. The seventh entry, the last of
        // the three consecutive EAT_IN orders, sits at index 6 and shows 7. The final EAT_IN entry
        // sits at index 9 and shows 10.
        orderWithLines.copy(
                order = orderWithLines.order.copy(progressiveDailyNumber = progressiveNumber)
        )
    }

    // Wraps the ten numbered orders in the Success variant. The list order set by mapIndexed is
    // kept as the order handed to the screen.
    val state = OrderUiState.Success(fakeOrders)

    // Ten orders against the four requested columns do not divide evenly: two full sets of four
    // plus two left over. The callbacks, target modes, font size and StatusConfig are the same as
    // in the other two calls, so displayMode and the order count are the only inputs that change
    // here.
    OrderScreenContent(
            ordersState = state,
            displayMode = DisplayMode.STAGGERED,
            enabledTargetModes = setOf(TargetMode.EAT_IN, TargetMode.TAKE_AWAY, TargetMode.DELIVERY),
            gridColumns = 4,
            onOrderClick = {},
            onTargetModeToggle = { _, _ -> },
            onLineClick = { _ -> },
            onSettingsClick = {},
            onGridColumnsChange = {},
            fontSize = FontSize.M.dp,
            statusConfig = StatusConfig(),
            onLineStatusChange = { _, _ -> },
            onOrderLongClick = {},
            onPageSelected = {},
            onOrderDismiss = {}
            )

}
