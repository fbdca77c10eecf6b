/*
 * Renders three design-time previews of OrderCardView, each built from a fake order made by
 * fakeOrderWithLines and the orderLine helper. Each preview gets no-op callbacks plus the shared
 * fontsize and inactivityMinutes constants, so it differs from the others only in its order target
 * and lines. orderLine fills every other OrderLine field with zeros or empty strings and takes the
 * line id from the description's hashCode, so two lines with equal descriptions get equal ids.
 */
package it.solvatia.talritec.features.orders.ui.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.OrderTarget
import it.solvatia.talritec.features.orders.ui.components.OrderCardView

/**
 * Puts SEQUENCE and DIVIDER lines among order lines with different statuses so that all of them
 * appear in a single card.
 */
@Preview(showBackground = true)
@Composable
fun PreviewOrderCardGrid_MixedStates() {
    // Every description in this list is distinct, so each line gets its own hash-based id.
    val order = fakeOrderWithLines(
        target = OrderTarget.EAT_IN,
        lines = listOf(
            orderLine("SEQUENZA 1", type = OrderLineType.SEQUENCE),
            orderLine("Pizza Margherita", status = OrderLineStatus.PROCESSING),
            orderLine("Acqua Frizzante", status = OrderLineStatus.COMPLETED),
            orderLine("Vino Rosso", status = OrderLineStatus.CANCELED),
            orderLine("---", type = OrderLineType.DIVIDER),
            orderLine("Tiramisù", status = OrderLineStatus.TO_BE_PROCESSED),
            orderLine("Caffè", status = OrderLineStatus.REQUESTED_PROCESSING)
        )
    )

    // Every callback is an empty lambda, so taps in the preview have no effect; onClickSequence
    // takes two parameters, both ignored here.
    OrderCardView(
        orderWithLines = order,
        onClickOrderTitle = {},
        onCallWaiter = {},
        onCompleteOrder = {},
        onClickLine = {},
        onCompletionCancel = {},
        onClickSequence = { _, _ -> },
        onConfirmComplete = {},
        modifier = Modifier.padding(2.dp),
        fontSize = fontsize.dp,
        inactivityMinutes = inactivityMinutes,
    )
}

/**
 * Pairs an UNSPECIFIED-status line with a REQUESTED_PROCESSING one on a DELIVERY order.
 */
@Preview(showBackground = true)
@Composable
fun PreviewOrderCardGrid_Notifications() {
    val order = fakeOrderWithLines(
        target = OrderTarget.DELIVERY,
        lines = listOf(
            orderLine("Ordine in preparazione", status = OrderLineStatus.UNSPECIFIED),
            orderLine("Panino Veg", status = OrderLineStatus.REQUESTED_PROCESSING)
        )
    )

    // fontsize is an Int turned into dp, so 22 becomes 22.dp.
    OrderCardView(
        orderWithLines = order,
        onClickOrderTitle = {},
        onCallWaiter = {},
        onCompleteOrder = {},
        onClickLine = {},
        onCompletionCancel = {},
        onClickSequence = { _, _ -> },
        onConfirmComplete = {},
        modifier = Modifier.padding(2.dp),
        fontSize = fontsize.dp,
        inactivityMinutes = inactivityMinutes,
    )
}


/**
 * Exercises variation text, which can hold "\n" breaks for several lines, and category colours
 * given as hex strings.
 */
@Preview(showBackground = true)
@Composable
fun PreviewOrderCardGrid_Variations() {
    // The first line's variation splits into four text lines at its three "\n" separators.
    val order = fakeOrderWithLines(
        target = OrderTarget.TAKE_AWAY,
        lines = listOf(
            orderLine("Burger Classico",
                status = OrderLineStatus.PROCESSING,
                variation = "+ Cipolla,\n+ Doppio formaggio,\n- salsa BBQ,\n- piccante",
                categoryBackgroundColour = "#FF9800"),
            orderLine("Patatine Fritte",
                status = OrderLineStatus.REQUESTED,
                variation = "Ketchup, Maionese",
                categoryBackgroundColour = "#4CAF50"),
        )
    )

    OrderCardView(
        orderWithLines = order,
        onClickOrderTitle = {},
        onCallWaiter = {},
        onCompleteOrder = {},
        onClickLine = {},
        onCompletionCancel = {},
        onClickSequence = { _, _ -> },
        onConfirmComplete = {},
        modifier = Modifier.padding(2.dp),
        fontSize = fontsize.dp,
        inactivityMinutes = inactivityMinutes,
    )
}

// Builds a preview order line; the id is derived from the description.
fun orderLine(
    description: String,
    type: OrderLineType = OrderLineType.ORDER_LINE,
    status: OrderLineStatus = OrderLineStatus.UNSPECIFIED,
    variation: String = "",
    categoryBackgroundColour: String = ""
): OrderLine =
    OrderLine(
        description.hashCode(),
        0,
        0,
        1,
        1.0,
        description,
        "",
        status,
        type,
        0,
        0,
        0,
        0,
        "",
        "",
        "",
        0,
        categoryBackgroundColour,
        variation = variation
    )

/**
 * All three previews share this value, so changing it resizes every card together.
 */
const val fontsize = 22
/**
 * Each preview passes this 0 as OrderCardView's inactivityMinutes.
 */
const val inactivityMinutes = 0
