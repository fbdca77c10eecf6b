/*
 * Derives how an order appears on a card: a background color, a localized title, an info line and
 * a date string, each chosen by the order's target. The title and info functions are composable
 * because they read string resources, and orderInfo uses formattedCreationDate for delivery and
 * take-away orders.
 */
package it.solvatia.talritec.features.orders.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import it.solvatia.talritec.core.common.os.toDDMMHHmm
import it.solvatia.talritec.core.common.os.toSimpleDateTime
import it.solvatia.talritec.core.designsystem.theme.deliveryBox
import it.solvatia.talritec.core.designsystem.theme.orderBox
import it.solvatia.talritec.core.designsystem.theme.takeawayBox
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderTarget
import it.solvatia.talritec.features.orders.R

fun OrderTarget.cardColor(): Color = when (this) {
    OrderTarget.EAT_IN -> orderBox
    OrderTarget.DELIVERY -> deliveryBox
    OrderTarget.TAKE_AWAY -> takeawayBox
    // UNSPECIFIED reuses the eat-in color, so those cards look the same.
    OrderTarget.UNSPECIFIED -> orderBox
}

@Composable
fun Order.orderTitle(): String =
    when (target) {
        OrderTarget.EAT_IN ->
            stringResource(
                R.string.orders_order_title_table,
                resourceDescription
            )

        OrderTarget.DELIVERY ->
            stringResource(R.string.orders_order_title_delivery)

        OrderTarget.TAKE_AWAY ->
            stringResource(R.string.orders_order_title_takeaway)

        else ->
            stringResource(R.string.orders_order_title_unknown)
    }

@Composable
fun Order.orderInfo(): String =
    when (target) {
        OrderTarget.EAT_IN ->
            stringResource(R.string.orders_order_info_coverts, covertNumber)

        // formattedCreationDate treats these targets as not dine-in, so this line shows the
        // delivery time, not the creation time.
        OrderTarget.DELIVERY, OrderTarget.TAKE_AWAY ->
            formattedCreationDate()

        else ->
            stringResource(R.string.orders_order_info_unavailable)
    }

/**
 * Delivery and take-away use deliveryDateTime via toDDMMHHmm; eat-in and unspecified use
 * creationDateTime via toSimpleDateTime; a null result becomes an empty string.
 */
fun Order.formattedCreationDate(): String {
    val isDineIn = (target == OrderTarget.UNSPECIFIED
            || target == OrderTarget.EAT_IN)
    return (if (!isDineIn) deliveryDateTime.toDDMMHHmm()
    else creationDateTime.toSimpleDateTime()) ?: ""
}
