/*
 * Builds the header row of an order card from the target's card colour, a readable text colour
 * derived from it, and a text style scaled from fontSize. Time since the last edit decides the
 * inactivity bell, the waiter-call flag decides the call button, and the order status decides
 * whether the complete button accepts taps. All three are computed from the arguments at each
 * composition, with no state of its own.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.ui.models.OrderFulfillmentViewData
import it.solvatia.talritec.core.ui.utils.accessibleTextColor
import it.solvatia.talritec.features.orders.R
import it.solvatia.talritec.features.orders.ui.utils.cardColor
import it.solvatia.talritec.features.orders.ui.utils.orderInfo
import it.solvatia.talritec.features.orders.ui.utils.orderTitle
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.minutes

/**
 * Coloured header of the horizontal card: title and info open the order (onClickOrderTitle), the
 * check button completes it (onClickHeader); the bell shows once the order has been idle for
 * inactivityMinutes.
 */
@Composable
fun OrderCardHeader(
    orderWithLines: OrderWithLines,
    fulfillmentViewData: OrderFulfillmentViewData?,
    fontSize: Dp,
    inactivityMinutes: Int,
    onClickOrderTitle: () -> Unit,
    onCallWaiter: () -> Unit,
    isWaiterCallEnabled: Boolean,
    onClickHeader: () -> Unit,
) {
    val order = orderWithLines.order
    val color = order.target.cardColor()
    val textColor = color.accessibleTextColor()
    // The Dp number is reused as sp, so 14.dp gives 14.sp body text and a 16.8.sp title at 1.2
    // times.
    val style = MaterialTheme.typography.bodyMedium.copy(fontSize = fontSize.value.sp)
    // The bell needs the threshold strictly passed: a last edit at 12:00 with 15 minutes shows it
    // only after 12:15. Clock.System.now() is not observed state, so the check reruns only when
    // the header recomposes. With Int.MAX_VALUE minutes the threshold lies about 4,000 years
    // ahead.
    val isInactive = orderWithLines.lastEdit + inactivityMinutes.minutes < Clock.System.now()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color)
            .padding(start = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clickable comes before the padding, so the padded area also opens the order, while
        // weight(1f) lets the texts ellipsize instead of pushing the buttons out.
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onClickOrderTitle)
                .padding(vertical = 6.dp),
        ) {
            Text(
                text = order.orderTitle(),
                color = textColor,
                style = style.copy(fontSize = style.fontSize * 1.2f, fontWeight = FontWeight.Bold),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // listOfNotNull drops a missing fulfillment name and takeIf drops a blank one, so info
            // "A" with name "B" reads "A · B", and with a blank name just "A".
            Text(
                text = listOfNotNull(order.orderInfo(), fulfillmentViewData?.displayName?.takeIf { it.isNotBlank() })
                    .joinToString(" · "),
                color = textColor,
                style = style,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (isWaiterCallEnabled) {
            IconButton(onClick = onCallWaiter) {
                Icon(KmIcons.call, contentDescription = stringResource(R.string.orders_header_call), tint = textColor)
            }
        }
        if (isInactive) {
            Icon(
                KmIcons.notifications,
                contentDescription = stringResource(R.string.orders_header_inactive),
                tint = textColor,
                modifier = Modifier.padding(8.dp),
            )
        }
        // Disabled while the order is in NEEDS_COMPLETION_CONFIRMATION, so completion cannot be
        // requested again while that status holds.
        IconButton(
            onClick = onClickHeader,
            enabled = order.status != OrderStatus.NEEDS_COMPLETION_CONFIRMATION,
        ) {
            Icon(KmIcons.check, contentDescription = stringResource(R.string.orders_header_complete), tint = textColor)
        }
    }
}
