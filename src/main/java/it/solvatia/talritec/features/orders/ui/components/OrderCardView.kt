/*
 * Draws one order as a card, either by handing everything to VerticalOrderCard or by building a
 * horizontal card itself. The horizontal card stacks a header, a completion prompt shown only
 * while confirmation is pending, an operator and creation date row, an optional resource notes
 * row, the order lines and a total item count. Expansion state is not kept here: the caller passes
 * expandedByOrder keyed by order id and gets clicks back through onClickSequence. The only local
 * state is the notes dialog flag. The rest of the file builds previews for both layouts.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.theme.disableColor
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderTarget
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.core.models.sumQuantityOfOrderLines
import it.solvatia.talritec.core.ui.lines.OrderLineList
import it.solvatia.talritec.core.ui.models.OrderFulfillmentViewData
import it.solvatia.talritec.core.ui.utils.accessibleTextColor
import it.solvatia.talritec.features.orders.OrderCardLayout
import it.solvatia.talritec.features.orders.R
import it.solvatia.talritec.features.orders.logic.resolveExpandedSequences
import it.solvatia.talritec.features.orders.logic.resolveVisibleSequence
import it.solvatia.talritec.features.orders.ui.preview.fakeOrderWithLines
import it.solvatia.talritec.features.orders.ui.preview.orderLine
import it.solvatia.talritec.features.orders.ui.utils.cardColor
import it.solvatia.talritec.features.orders.ui.utils.formattedCreationDate

/**
 * User actions are sent upward as callbacks, mostly with the order id, so the card never changes
 * the order itself. The caller must update expandedByOrder after onClickSequence for the selection
 * to show.
 */
@Composable
fun OrderCardView(
    orderWithLines: OrderWithLines,
    fulfillmentViewData: OrderFulfillmentViewData? = null,
    onClickOrderTitle: () -> Unit,
    onCallWaiter: () -> Unit,
    isWaiterCallEnabled: Boolean = false,
    onCompleteOrder: (Int) -> Unit,
    onClickLine: (OrderLine) -> Unit,
    onCompletionCancel: (Int) -> Unit,
    fontSize: Dp,
    inactivityMinutes: Int,
    modifier: Modifier = Modifier,
    isCompact: Boolean = false,
    onClickSequence: (orderId: Int, sequenceNumber: Int) -> Unit,
    expandedByOrder: Map<Int, Int> = emptyMap(),
    onConfirmComplete: (OrderWithLines) -> Unit,
    reverseBackgroundWithCategory: Boolean = false,
    busyLineIds: Set<Int> = emptySet(),
    statusConfig: StatusConfig? = null,
    locallyPrintedLineIds: Set<Int> = emptySet(),
    priceVisibleCategoryIdsByDestination: Map<Int, Set<Int>> = emptyMap(),
    orderCardLayout: OrderCardLayout = OrderCardLayout.HORIZONTAL
) {
    // The vertical card gets every parameter except orderCardLayout, passed by position, so this
    // call must follow VerticalOrderCard's parameter order when either signature changes.
    if (orderCardLayout == OrderCardLayout.VERTICAL) {
        VerticalOrderCard(
            orderWithLines,
            fulfillmentViewData,
            onClickOrderTitle,
            onCallWaiter,
            isWaiterCallEnabled,
            onCompleteOrder,
            onClickLine,
            onCompletionCancel,
            fontSize,
            inactivityMinutes,
            modifier,
            isCompact,
            onClickSequence,
            expandedByOrder,
            onConfirmComplete,
            reverseBackgroundWithCategory,
            busyLineIds,
            statusConfig,
            locallyPrintedLineIds,
            priceVisibleCategoryIdsByDestination
        )
        // Without this return the horizontal card below would also be drawn under the vertical
        // one.
        return
    }

    // The Dp's raw number is reused as sp, so 22.dp gives 22.sp text.
    val textStyle = MaterialTheme.typography.bodyMedium.copy(fontSize = fontSize.value.sp)
    // The order target sets the accent colour used for the border, the tinted backgrounds and the
    // line list.
    val orderColor = orderWithLines.order.target.cardColor()
    // Compositing the 12% tint over the surface gives an opaque colour for the line list. The
    // Surface below keeps the same tint translucent.
    val backgroundColor = orderColor.copy(alpha = 0.12f).compositeOver(MaterialTheme.colorScheme.surface)
    // One muted colour is shared by the person icon, operator name, date, notes row and item
    // count.
    val disabledTextColor = disableColor.accessibleTextColor()
    val borderWidth = 1.5.dp
    val orderId = orderWithLines.order.id
    // If the order's destination has no entry in the map, the lookup gives an empty set instead of
    // null.
    val priceVisibleCategoryIds = priceVisibleCategoryIdsByDestination[orderWithLines.order.destinationId].orEmpty()
    // This is null when the caller has recorded no manual choice for this order.
    val manuallySelectedSequence = expandedByOrder[orderId]
    val sequence = orderWithLines.order.sequence
    // In compact mode only the selected sequence, or the resolved ones, are expanded
    val expandedSequences = if (!isCompact) {
        // Outside compact mode the set stays empty, and the single expandedSequence below is
        // passed on instead.
        emptySet()
    } else if (manuallySelectedSequence != null) {
        setOf(manuallySelectedSequence)
    } else {
        // This runs only in compact mode when nothing was picked by hand, so the expanded set
        // comes from the lines and the order's own sequence.
        resolveExpandedSequences(orderWithLines.lines, sequence)
    }
    // A manual choice always wins. For example, with order.sequence 2 and manual choice 3 the
    // result is 3 in both modes. With no manual choice a normal card uses 2, while a compact card
    // asks resolveVisibleSequence.
    val expandedSequence = if (isCompact) {
        manuallySelectedSequence ?: resolveVisibleSequence(orderWithLines.lines, sequence)
    } else {
        manuallySelectedSequence ?: sequence
    }
    // Trimming first makes whitespace-only notes such as "  " become null, so neither the notes
    // row nor the dialog appears.
    val resourceNotes = orderWithLines.order.resourceNotes.trim().ifBlank { null }
    // Keying on orderId and the notes resets the flag when the card is reused for another order or
    // the notes change. rememberSaveable keeps an open dialog open across configuration changes.
    var showResourceNotesDialog by rememberSaveable(orderId, resourceNotes) { mutableStateOf(false) }

    // The 8.dp shape matches the border's corner radius, so the outline follows the Surface's
    // rounded edge.
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = orderColor.copy(alpha = 0.12f),
        shadowElevation = 1.dp
    ) {
        // The border is drawn on the Column inside the Surface, using the order colour at
        // borderWidth.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(borderWidth, orderColor, RoundedCornerShape(8.dp))
        ) {
            // Tapping the header reports the order id through onCompleteOrder, while tapping the
            // title goes to onClickOrderTitle.
            OrderCardHeader(
                orderWithLines = orderWithLines,
                fulfillmentViewData = fulfillmentViewData,
                fontSize = fontSize,
                inactivityMinutes = inactivityMinutes,
                onClickOrderTitle = onClickOrderTitle,
                onCallWaiter = onCallWaiter,
                isWaiterCallEnabled = isWaiterCallEnabled,
                onClickHeader = {
                    onCompleteOrder(orderWithLines.order.id)
                }
            )


            // The prompt shows only while the order awaits confirmation. Confirm passes the whole
            // OrderWithLines, while cancel passes only the id.
            if (orderWithLines.order.status == OrderStatus.NEEDS_COMPLETION_CONFIRMATION) {
                OrderConfirmationView(
                    onConfirm = { onConfirmComplete(orderWithLines) },
                    onCancel = { onCompletionCancel(orderId) },
                    modifier = modifier
                )
            }

            // Operator info row
            OrderInfoBox(
                content = {
                    Icon(
                        imageVector = Icons.Rounded.Person,
                        contentDescription = null,
                        tint = disabledTextColor,
                        modifier = Modifier.width(18.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = orderWithLines.order.operatorName,
                        modifier = Modifier.weight(1f),
                        color = disabledTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyle
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = orderWithLines.order.formattedCreationDate(),
                        color = disabledTextColor,
                        style = textStyle
                    )
                }
            )

            // A tap on the row only raises the local flag. The dialog itself is drawn after the
            // Surface.
            if (resourceNotes != null) {
                OrderResourceNotesRow(
                    notes = resourceNotes,
                    textStyle = textStyle,
                    onClick = { showResourceNotesDialog = true },
                    textColor = disabledTextColor
                )
            }

            // Lines are read-only if any line is read-only or the order awaits completion confirmation
            val isReadOnly = orderWithLines.lines.any { it.status == OrderLineStatus.READ_ONLY } ||
                orderWithLines.order.status == OrderStatus.NEEDS_COMPLETION_CONFIRMATION

            // Lines list
            OrderLineList(
                orderWithLines.lines,
                fontSize,
                onClickLine,
                Modifier.background(backgroundColor),
                isReadOnly,
                statusConfig,
                expandedSequence,
                isCompact,
                { sequenceNumber -> onClickSequence(orderId, sequenceNumber) },
                orderColor,
                Color.Transparent,
                reverseBackgroundWithCategory,
                busyLineIds,
                locallyPrintedLineIds,
                priceVisibleCategoryIds,
                expandedSequences
            )

            // Items count row
            OrderInfoBox(
                content = {
                    Text(
                        text = stringResource(
                            R.string.orders_items_count,
                            orderWithLines.lines.sumQuantityOfOrderLines()
                        ),
                        color = disabledTextColor,
                        style = textStyle
                    )
                }
            )

        }
    }

    // The null check is repeated because resourceNotes is nullable, and it keeps the dialog hidden
    // if the notes become blank while the flag is still set. Dismissing clears the flag.
    if (showResourceNotesDialog && resourceNotes != null) {
        OrderResourceNotesDialog(
            notes = resourceNotes,
            onDismiss = { showResourceNotesDialog = false }
        )
    }
}

/**
 * This preview uses the horizontal default layout with non-blank resource notes, so the notes row
 * appears.
 */
@ThemePreviews
@Composable
private fun OrderCardViewPreview() {
    // The list mixes a SEQUENCE header line and a DIVIDER line with normal lines in five different
    // statuses, so each kind can be checked side by side.
    val lines = listOf(
        // A section header (type SEQUENCE)
        orderLine(
            description = "SEQUENZA 1",
            type = OrderLineType.SEQUENCE
        ),
        // Normal lines with different statuses
        orderLine(
            description = "Pizza Margherita",
            status = OrderLineStatus.PROCESSING
        ),
        orderLine(
            description = "Acqua Frizzante",
            status = OrderLineStatus.COMPLETED
        ),
        orderLine(
            description = "Vino Rosso",
            status = OrderLineStatus.CANCELED
        ),
        // A visual divider
        orderLine(
            description = "---",
            type = OrderLineType.DIVIDER
        ),
        orderLine(
            description = "Tiramisu",
            status = OrderLineStatus.TO_BE_PROCESSED
        ),
        orderLine(
            description = "Caffe",
            status = OrderLineStatus.REQUESTED_PROCESSING
        )
    )

    // The fake order is eat-in, so the card takes the colour cardColor returns for that target.
    val orderWithLines = fakeOrderWithLines(
        target = OrderTarget.EAT_IN,
        lines = lines
    )

    // Only resourceNotes is replaced through nested copy calls, leaving the fake order's other
    // fields unchanged.
    OrderCardView(
        orderWithLines = orderWithLines.copy(
            order = orderWithLines.order.copy(
                resourceNotes = "Test note: blah blah blah blah"
            )
        ),
        onClickOrderTitle = {},
        onCallWaiter = {},
        isWaiterCallEnabled = true,
        onCompleteOrder = {},
        onClickLine = {},
        onCompletionCancel = {},
        fontSize = 22.dp,
        inactivityMinutes = 0,
        onClickSequence = { _, _ -> },
        onConfirmComplete = {}
    )
}

/**
 * The remaining previews cover the other combinations of waiter call enabled or disabled and
 * horizontal or vertical layout.
 */
@ThemePreviews
@Composable
private fun OrderCardViewWaiterCallDisabledPreview() {
    OrderCardPreview(isWaiterCallEnabled = false, orderCardLayout = OrderCardLayout.HORIZONTAL)
}

@ThemePreviews
@Composable
private fun VerticalOrderCardWaiterCallEnabledPreview() {
    OrderCardPreview(isWaiterCallEnabled = true, orderCardLayout = OrderCardLayout.VERTICAL)
}

@ThemePreviews
@Composable
private fun VerticalOrderCardWaiterCallDisabledPreview() {
    OrderCardPreview(isWaiterCallEnabled = false, orderCardLayout = OrderCardLayout.VERTICAL)
}

/**
 * This shared helper builds a one-line eat-in order so the previews differ only in the two
 * arguments.
 */
@Composable
private fun OrderCardPreview(isWaiterCallEnabled: Boolean, orderCardLayout: OrderCardLayout) {
    // Parameters left out, such as isCompact and expandedByOrder, keep their defaults, so the
    // preview shows a non-compact card with no manual sequence choice.
    OrderCardView(
        orderWithLines = fakeOrderWithLines(
            target = OrderTarget.EAT_IN,
            lines = listOf(
                orderLine(
                    description = "Pizza Margherita",
                    status = OrderLineStatus.PROCESSING
                )
            )
        ),
        onClickOrderTitle = {},
        onCallWaiter = {},
        isWaiterCallEnabled = isWaiterCallEnabled,
        onCompleteOrder = {},
        onClickLine = {},
        onCompletionCancel = {},
        fontSize = 22.dp,
        inactivityMinutes = 0,
        onClickSequence = { _, _ -> },
        onConfirmComplete = {},
        orderCardLayout = orderCardLayout
    )
}
