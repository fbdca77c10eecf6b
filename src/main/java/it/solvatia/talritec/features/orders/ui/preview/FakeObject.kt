/*
 * Builds sample Order and OrderWithLines values for Compose previews, with fixed placeholder
 * fields and only target, sequence and cover count supplied by the caller. fakeOrderWithLines
 * wraps the result of fakeOrder, so both share the same defaults.
 */
package it.solvatia.talritec.features.orders.ui.preview

import androidx.compose.runtime.Composable

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderDeliveryService
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderTarget
import it.solvatia.talritec.core.models.OrderWithLines

import java.util.UUID

import kotlinx.datetime.Clock

/**
 * Every call stamps the three time fields with the current instant and gives sessionUniqueId a
 * fresh random UUID, so two calls never give equal orders.
 */
@Composable
fun fakeOrder(target: OrderTarget, sequence: Int = 1, coverNumber: Int = 4): Order {
    return Order(
        1,
        0,
        "",
        "Mario",
        Clock.System.now(),
        Clock.System.now(),
        target,
        OrderStatus.WAITING,
        sequence,
        0,
        0,
        "",
        "",
        false,
        coverNumber,
        Clock.System.now(),
        OrderDeliveryService.MY_CASH_UP,
        0L,
        "",
        sessionUniqueId = UUID.randomUUID().toString()
    )
}

@Composable
fun fakeOrderWithLines(target: OrderTarget, lines: List<OrderLine>): OrderWithLines {
    // The order uses the defaults, sequence 1 and cover number 4; the lines are passed through as
    // given.
    val order = fakeOrder(target)
    return OrderWithLines(
        order = order,
        lines = lines
    )
}
