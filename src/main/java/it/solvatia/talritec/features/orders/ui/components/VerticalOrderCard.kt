/*
 * Renders one order as a horizontal card with three columns: a sidebar tinted with the target
 * colour showing reference, target details and item count; a content column with operator,
 * creation time, optional notes, a completion prompt and the order lines; and an action column for
 * calling a waiter and completing the order. VerticalOrderCard derives all display state from the
 * OrderWithLines and the caller's maps and sets, then passes it to the private sidebar, content
 * and action composables. User actions go back through callbacks keyed by order id, and the only
 * local state is whether the notes dialog is open. VerticalOrderCardColumns sizes the three
 * columns, and the preview functions render fake orders for each target.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.minutes

import it.solvatia.talritec.core.designsystem.component.KmIconButton
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.designsystem.theme.disableColor
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineStatus.CANCELED
import it.solvatia.talritec.core.models.OrderLineStatus.COMPLETED
import it.solvatia.talritec.core.models.OrderLineStatus.PROCESSING
import it.solvatia.talritec.core.models.OrderLineStatus.REQUESTED
import it.solvatia.talritec.core.models.OrderLineStatus.REQUESTED_PROCESSING
import it.solvatia.talritec.core.models.OrderLineStatus.TO_BE_PROCESSED
import it.solvatia.talritec.core.models.OrderStatus.NEEDS_COMPLETION_CONFIRMATION
import it.solvatia.talritec.core.models.OrderTarget
import it.solvatia.talritec.core.models.OrderTarget.DELIVERY
import it.solvatia.talritec.core.models.OrderTarget.EAT_IN
import it.solvatia.talritec.core.models.OrderTarget.TAKE_AWAY
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.core.models.sumQuantityOfOrderLines
import it.solvatia.talritec.core.ui.lines.OrderLineList
import it.solvatia.talritec.core.ui.models.FulfillmentType
import it.solvatia.talritec.core.ui.models.OrderFulfillmentViewData
import it.solvatia.talritec.core.ui.utils.accessibleTextColor
import it.solvatia.talritec.features.orders.R
import it.solvatia.talritec.features.orders.logic.resolveExpandedSequences
import it.solvatia.talritec.features.orders.logic.resolveVisibleSequence
import it.solvatia.talritec.features.orders.ui.preview.fakeOrderWithLines
import it.solvatia.talritec.features.orders.ui.preview.orderLine
import it.solvatia.talritec.features.orders.ui.utils.cardColor
import it.solvatia.talritec.features.orders.ui.utils.formattedCreationDate
import it.solvatia.talritec.features.orders.ui.utils.orderInfo

/**
 * Test tags on the card root, the three columns, the reference text and the item count, so these
 * nodes can be found with testTag lookups.
 */
internal const val VERTICAL_ORDER_CARD_TAG = "vertical_order_card"
internal const val VERTICAL_ORDER_CARD_SIDEBAR_TAG = "vertical_order_card_sidebar"
internal const val VERTICAL_ORDER_CARD_CONTENT_TAG = "vertical_order_card_content"
internal const val VERTICAL_ORDER_CARD_ACTIONS_TAG = "vertical_order_card_actions"
internal const val VERTICAL_ORDER_CARD_REFERENCE_TAG = "vertical_order_card_reference"
internal const val VERTICAL_ORDER_CARD_ITEM_COUNT_TAG = "vertical_order_card_item_count"

/**
 * Stateless apart from the notes dialog flag: everything shown comes from orderWithLines and the
 * caller-supplied maps and sets, and every interaction is reported through a callback. Callbacks
 * that act on the order receive orderWithLines.order.id; onConfirmComplete receives the whole
 * OrderWithLines.
 */
@Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod", "CognitiveComplexMethod")
@Composable
internal fun VerticalOrderCard(
    orderWithLines: OrderWithLines,
    fulfillmentViewData: OrderFulfillmentViewData? = null,
    onClickOrderTitle: () -> Unit,
    onCallWaiter: () -> Unit,
    isWaiterCallEnabled: Boolean,
    onCompleteOrder: (orderId: Int) -> Unit,
    onClickLine: (OrderLine) -> Unit,
    onCompletionCancel: (orderId: Int) -> Unit,
    fontSize: Dp,
    inactivityMinutes: Int,
    modifier: Modifier = Modifier,
    isCompact: Boolean = false,
    onClickSequence: (orderId: Int, sequenceIndex: Int) -> Unit,
    expandedByOrder: Map<Int, Int> = emptyMap(),
    onConfirmComplete: (OrderWithLines) -> Unit,
    reverseBackgroundWithCategory: Boolean = false,
    busyLineIds: Set<Int> = emptySet(),
    statusConfig: StatusConfig? = null,
    locallyPrintedLineIds: Set<Int> = emptySet(),
    priceVisibleCategoryIdsByDestination: Map<Int, Set<Int>> = emptyMap()
) {
    // fontSize arrives as Dp but only its numeric value is reused as sp, so 22.dp becomes 22.sp
    // regardless of the device's font scale.
    val cardTextStyle = MaterialTheme.typography.bodyMedium.copy(fontSize = fontSize.value.sp)
    // One colour derived from the order target drives the sidebar background, the border, the
    // action column, the sequence colour and the complete-button tint.
    val headerColor = orderWithLines.order.target.cardColor()
    val headerTextColor = headerColor.accessibleTextColor()
    val actionsTextColor = headerColor.accessibleTextColor()
    // Info row text is contrasted against disableColor rather than the header colour, since it
    // sits in the content column and not on the tinted sidebar.
    val infoTextColor = disableColor.accessibleTextColor()
    val orderId = orderWithLines.order.id
    // Orders whose destination has no entry get an empty set.
    val destinationPriceCategories = priceVisibleCategoryIdsByDestination[orderWithLines.order.destinationId]
        .orEmpty()
    // A user-selected sequence for this order, or null when the caller has no choice stored for
    // it.
    val expanded = expandedByOrder[orderId]
    // Expansion only applies in compact mode. Example: compact with expandedByOrder = {42 to 3}
    // for order 42 gives {3}; compact with no entry falls back to resolveExpandedSequences;
    // non-compact always gives an empty set.
    val expandedSequences = when {
        !isCompact -> emptySet()
        expanded != null -> setOf(expanded)
        else -> resolveExpandedSequences(orderWithLines.lines, orderWithLines.order.sequence)
    }
    // The user's choice wins in both modes; without one, compact mode resolves a sequence from the
    // lines and full mode uses the order's own sequence.
    val visibleSequence = expanded ?: if (isCompact) {
        resolveVisibleSequence(orderWithLines.lines, orderWithLines.order.sequence)
    } else {
        orderWithLines.order.sequence
    }
    // Whitespace-only notes become null, which hides both the notes row and the dialog.
    val notes = orderWithLines.order.resourceNotes.trim().takeIf { it.isNotBlank() }
    // Keyed on orderId and notes so the dialog flag resets to closed when the card is reused for
    // another order or the notes change, while surviving configuration changes otherwise.
    var showNotesDialog by rememberSaveable(orderId, notes) { mutableStateOf(false) }

    Surface(
        modifier
            .fillMaxWidth()
            .testTag(VERTICAL_ORDER_CARD_TAG),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceContainerLow,
        tonalElevation = 2.dp
    ) {
        // The three slots must each emit exactly one layout node, because the measure policy reads
        // its children by index: sidebar, content, actions.
        VerticalOrderCardColumns(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, headerColor.copy(alpha = 0.55f), RoundedCornerShape(16.dp)),
            sidebar = {
                VerticalOrderCardSidebar(
                    lines = orderWithLines,
                    data = fulfillmentViewData,
                    style = cardTextStyle,
                    textColor = headerTextColor,
                    onClickOrderTitle = onClickOrderTitle,
                    modifier = Modifier
                        .background(headerColor.copy(alpha = 0.94f))
                        .testTag(VERTICAL_ORDER_CARD_SIDEBAR_TAG)
                )
            },
            content = {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                        .testTag(VERTICAL_ORDER_CARD_CONTENT_TAG)
                ) {
                    // Operator name takes the leftover width and ellipsizes, so the creation date
                    // beside it is never pushed out.
                    OrderInfoBox {
                        Icon(
                            Icons.Rounded.Person,
                            contentDescription = null,
                            tint = infoTextColor
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            orderWithLines.order.operatorName,
                            Modifier.weight(1f),
                            color = infoTextColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = cardTextStyle
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = orderWithLines.order.formattedCreationDate(),
                            color = infoTextColor,
                            maxLines = 1,
                            style = cardTextStyle
                        )
                    }
                    // Tapping the notes row only flips the local flag; the dialog itself is
                    // emitted after the Surface.
                    notes?.let {
                        OrderResourceNotesRow(
                            notes = it,
                            textStyle = cardTextStyle,
                            onClick = { showNotesDialog = true },
                            textColor = infoTextColor
                        )
                    }
                    // While the order awaits completion confirmation, confirm and cancel are
                    // routed to onConfirmComplete and onCompletionCancel.
                    if (orderWithLines.order.status == NEEDS_COMPLETION_CONFIRMATION) {
                        OrderConfirmationView(
                            onConfirm = { onConfirmComplete(orderWithLines) },
                            onCancel = { onCompletionCancel(orderId) }
                        )
                    }
                    // A single READ_ONLY line makes the whole list read-only, as does a pending
                    // completion confirmation.
                    val orderContainsReadOnlyLine = orderWithLines.lines.any {
                        it.status == OrderLineStatus.READ_ONLY
                    }
                    val isNeedCompletionConfirmation =
                        orderWithLines.order.status == NEEDS_COMPLETION_CONFIRMATION
                    // Sequence taps are forwarded with this card's order id so the caller can
                    // update expandedByOrder, which feeds back into expanded and visibleSequence
                    // on the next composition.
                    OrderLineList(
                        lines = orderWithLines.lines,
                        statusConfig = statusConfig,
                        textSize = fontSize,
                        onClickLine = onClickLine,
                        isReadOnly = orderContainsReadOnlyLine || isNeedCompletionConfirmation,
                        selectedSequence = visibleSequence,
                        compact = isCompact,
                        onSequenceClick = { sequenceIndex ->
                            onClickSequence(orderId, sequenceIndex)
                        },
                        sequenceColor = headerColor,
                        highlighted = reverseBackgroundWithCategory,
                        selectedLineIds = busyLineIds,
                        printedLocallyIds = locallyPrintedLineIds,
                        modifiedLineIds = destinationPriceCategories,
                        expandedSequenceIds = expandedSequences
                    )
                }
            },
            actions = {
                VerticalOrderCardActions(
                    headerColor = headerColor,
                    iconColor = actionsTextColor,
                    isInactive = orderWithLines.lastEdit + inactivityMinutes.minutes <
                        Clock.System.now(),
                    isCompletionPending = orderWithLines.order.status == NEEDS_COMPLETION_CONFIRMATION,
                    onCallWaiter = onCallWaiter,
                    isWaiterCallEnabled = isWaiterCallEnabled,
                    onCompleteOrder = { onCompleteOrder(orderId) },
                    modifier = Modifier.testTag(VERTICAL_ORDER_CARD_ACTIONS_TAG)
                )
            }
        )
    }

    // Placed outside the Surface so the dialog is not part of the card layout; the notes null
    // check lets notes be passed as a non-null String.
    if (showNotesDialog && notes != null) {
        OrderResourceNotesDialog(notes = notes, onDismiss = { showNotesDialog = false })
    }
}

/**
 * Custom three-column row: the built-in Row cannot make the side columns stretch to a height that
 * is only known after measuring the middle one.
 */
@Composable
private fun VerticalOrderCardColumns(
    modifier: Modifier = Modifier,
    sidebar: @Composable () -> Unit,
    content: @Composable () -> Unit,
    actions: @Composable () -> Unit
) {
    // Remembered without keys because the policy reads nothing from composition; it depends only
    // on the measurables and constraints it is given.
    val verticalOrderCardColumnsPolicy = remember {
        // Sidebar and actions take their intrinsic width, the content fills the remaining width;
        // all three columns share the tallest height.
        MeasurePolicy { measurables, constraints ->
            val sidebarMeasurable = measurables[0]
            // Indices follow the order in which the Layout content emits sidebar, content and
            // actions.
            val contentMeasurable = measurables[1]
            val actionsMeasurable = measurables[2]
            val totalWidth = constraints.maxWidth
            // Actions are sized first so they are never squeezed; the sidebar is then capped to
            // whatever width remains.
            val actionsWidth = actionsMeasurable.maxIntrinsicWidth(constraints.maxHeight)
                .coerceAtMost(totalWidth)
            val sidebarWidth = sidebarMeasurable.maxIntrinsicWidth(constraints.maxHeight)
                .coerceAtMost(totalWidth - actionsWidth)
            // Example: maxWidth 400, actions 56, sidebar 120 gives content 224. A sidebar wanting
            // 500 is capped at 344, leaving content 0.
            val contentWidth = totalWidth - sidebarWidth - actionsWidth
            // Content gets an exact width but no minimum height, so it reports its natural height,
            // which drives the row height.
            val contentPlaceable = contentMeasurable.measure(
                Constraints(minWidth = contentWidth, maxWidth = contentWidth, maxHeight = constraints.maxHeight)
            )
            // Row height is the tallest of the content's measured height and the side columns'
            // minimum heights at their chosen widths, clamped to the incoming constraints.
            // Example: content 300, sidebar 250, actions 180 gives 300.
            val height = maxOf(
                contentPlaceable.height,
                sidebarMeasurable.minIntrinsicHeight(sidebarWidth),
                actionsMeasurable.minIntrinsicHeight(actionsWidth)
            ).coerceIn(constraints.minHeight, constraints.maxHeight)
            // Side columns are measured last at a fixed height, so their fillMaxHeight and
            // SpaceBetween or weight arrangements span the full row.
            val sidebarPlaceable = sidebarMeasurable.measure(Constraints.fixed(sidebarWidth, height))
            val actionsPlaceable = actionsMeasurable.measure(Constraints.fixed(actionsWidth, height))
            // Columns are placed left to right with placeRelative, so they mirror in right-to-left
            // layouts.
            layout(totalWidth, height) {
                sidebarPlaceable.placeRelative(0, 0)
                contentPlaceable.placeRelative(sidebarWidth, 0)
                actionsPlaceable.placeRelative(sidebarWidth + contentWidth, 0)
            }
        }
    }
    Layout(
        content = {
            sidebar()
            content()
            actions()
        },
        modifier = modifier,
        measurePolicy = verticalOrderCardColumnsPolicy
    )
}

/**
 * Sidebar built from the order and optional fulfillment data; the whole column is clickable and
 * reports onClickOrderTitle.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
private fun VerticalOrderCardSidebar(
    lines: OrderWithLines,
    data: OrderFulfillmentViewData?,
    style: TextStyle,
    textColor: Color,
    onClickOrderTitle: () -> Unit,
    modifier: Modifier = Modifier
) {
    val order = lines.order
    // Detail lines in display order: name, address, then a take-away or delivery number prefixed
    // with "# ". A number is added only when data.type matches, so a delivery number on take-away
    // data is ignored. Blank values are skipped; null data gives an empty list.
    val details = buildList {
        data?.displayName?.takeIf { it.isNotBlank() }?.let(::add)
        data?.displayAddress?.takeIf { it.isNotBlank() }?.let(::add)
        data?.takeIf { it.type == FulfillmentType.TAKE_AWAY }
            ?.takeAwayNumber
            ?.takeIf { it.isNotBlank() }
            ?.let { add("# $it") }
        data?.takeIf { it.type == FulfillmentType.DELIVERY }
            ?.deliveryNumber
            ?.takeIf { it.isNotBlank() }
            ?.let { add("# $it") }
    }

    Column(
        modifier
            .clickable(onClick = onClickOrderTitle)
            .fillMaxHeight()
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Reference is 1.35 times the card font, so 22sp becomes 29.7sp, and it wraps without
            // a line limit instead of truncating.
            Text(
                text = stringResource(R.string.orders_header_reference, order.referenceId),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(VERTICAL_ORDER_CARD_REFERENCE_TAG),
                color = textColor,
                style = style.copy(fontSize = style.fontSize * 1.35f, fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Clip,
                maxLines = Int.MAX_VALUE
            )

            // Eat-in orders show resource description, sequence number and order info as icon and
            // value pairs separated by dividers.
            if (order.target == EAT_IN) {
                SidebarDivider(textColor)
                SidebarValue(
                    icon = KmIcons.eatIn,
                    value = order.resourceDescription,
                    style = style,
                    color = textColor,
                    allowWrap = true
                )
                SidebarDivider(textColor)
                SidebarValue(
                    icon = KmIcons.formatListNumbered,
                    value = order.sequence.toString(),
                    style = style,
                    color = textColor
                )
                SidebarDivider(textColor)
                SidebarValue(
                    icon = KmIcons.group,
                    value = order.orderInfo(),
                    style = style,
                    color = textColor,
                    allowWrap = true,
                    compactLargeText = true
                )
            } else {
                SidebarDivider(textColor)
                // Any target other than take-away or delivery falls back to the eat-in icon.
                val icon = when (order.target) {
                    OrderTarget.TAKE_AWAY -> KmIcons.takeAway
                    OrderTarget.DELIVERY -> KmIcons.delivery
                    else -> KmIcons.eatIn
                }
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = textColor
                )
                Text(
                    text = order.orderInfo(),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = style
                )
            }

            // Each detail is capped at two lines with ellipsis.
            details.forEach { detail ->
                Text(
                    text = detail,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = style
                )
            }
        }

        // From 28sp up a fixed 24dp gap is used; below that a weighted spacer takes the remaining
        // height the column measure policy gave the sidebar, pushing the item count to the bottom.
        if (style.fontSize >= 28.sp) {
            Spacer(Modifier.height(24.dp))
        } else {
            Spacer(Modifier.weight(1f))
        }

        // Total is the summed quantity across lines via sumQuantityOfOrderLines, formatted through
        // the orders_items_count string resource.
        val itemCount = stringResource(
            R.string.orders_items_count,
            lines.lines.sumQuantityOfOrderLines()
        )

        // From 28sp up the count is capped at 24sp; smaller sizes keep the card style.
        val countStyle = if (style.fontSize >= 28.sp) {
            style.copy(fontSize = 24.sp)
        } else {
            style
        }
        Text(
            text = itemCount,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(VERTICAL_ORDER_CARD_ITEM_COUNT_TAG),
            color = textColor,
            textAlign = TextAlign.Center,
            style = countStyle
        )
    }
}

@Composable
private fun SidebarDivider(color: Color) {
    // Divider reuses the sidebar text colour at reduced alpha so it shows on any header colour.
    HorizontalDivider(color = color.copy(alpha = 0.45f))
}

/**
 * Three layouts chosen in order: a blank value shows only a centred 28dp icon; allowWrap with a
 * font of 28sp or more stacks icon over value; anything else is a single row.
 */
@Composable
private fun SidebarValue(
    icon: ImageVector,
    value: String,
    style: TextStyle,
    color: Color,
    allowWrap: Boolean = false,
    compactLargeText: Boolean = false
) {
    when {
        value.isBlank() -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = color)
        }

        // Example: 30sp with allowWrap true takes this branch, and compactLargeText then shrinks
        // the value to 24sp; at 22sp the row branch is used.
        allowWrap && style.fontSize >= 28.sp -> Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = color)
            Text(
                value,
                modifier = Modifier.fillMaxWidth(),
                color = color,
                style = style.copy(
                    fontSize = if (compactLargeText) 24.sp else style.fontSize,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Clip,
                maxLines = Int.MAX_VALUE
            )
        }

        else -> Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = color)
            Spacer(Modifier.width(8.dp))
            // Value takes the width left after the icon and is right-aligned; without allowWrap it
            // stays on one line with ellipsis.
            Text(
                value,
                modifier = Modifier.weight(1f),
                color = color,
                style = style.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.End,
                overflow = if (allowWrap) TextOverflow.Clip else TextOverflow.Ellipsis,
                maxLines = if (allowWrap) Int.MAX_VALUE else 1
            )
        }
    }
}

@Composable
private fun VerticalOrderCardActions(
    headerColor: Color,
    iconColor: Color,
    isInactive: Boolean,
    isCompletionPending: Boolean,
    onCallWaiter: () -> Unit,
    isWaiterCallEnabled: Boolean,
    onCompleteOrder: () -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween keeps waiter and inactivity icons at the top and the complete button at the
    // bottom of the column height the column measure policy fixed.
    Column(
        modifier
            .background(headerColor)
            .fillMaxHeight()
            .padding(horizontal = 4.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Call button is omitted entirely rather than disabled when waiter calls are off.
            if (isWaiterCallEnabled) {
                KmIconButton(
                    onClick = onCallWaiter,
                    modifier = Modifier.sizeIn(minWidth = 48.dp, minHeight = 48.dp),
                    buttonIcon = KmIcons.call,
                    iconDescription = stringResource(R.string.orders_header_call),
                    tint = iconColor,
                )
            }
            if (isInactive) {
                Icon(
                    imageVector = KmIcons.notifications,
                    contentDescription = stringResource(R.string.orders_header_inactive),
                    modifier = Modifier
                        .size(40.dp)
                        .padding(10.dp),
                    tint = iconColor
                )
            }
        }
        // Keeps at least 16dp between the top group and the complete button when the column has no
        // spare height.
        Spacer(Modifier.height(16.dp))
        // White rounded background with a header-coloured tint; disabled while completion
        // confirmation is pending so the order cannot be completed twice from the card.
        KmIconButton(
            onClick = onCompleteOrder,
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(6.dp))
                .padding(4.dp)
                .sizeIn(minWidth = 48.dp, minHeight = 48.dp),
            buttonIcon = KmIcons.check,
            iconDescription = stringResource(R.string.orders_header_complete),
            enable = !isCompletionPending,
            tint = headerColor,
            iconSize = 20.dp
        )
    }
}

@ThemePreviews
@Composable
private fun VerticalOrderCardPreview() {
    // Eat-in preview uses the short line list; take-away and delivery use the longer list with
    // several sequences.
    VerticalOrderCardPreviewForTarget(EAT_IN, sparseLines = true)
}

@ThemePreviews
@Composable
private fun VerticalOrderCardTakeAwayPreview() {
    VerticalOrderCardPreviewForTarget(TAKE_AWAY)
}

@ThemePreviews
@Composable
private fun VerticalOrderCardDeliveryPreview() {
    VerticalOrderCardPreviewForTarget(DELIVERY)
}

@Composable
private fun VerticalOrderCardPreviewForTarget(
    target: OrderTarget,
    sparseLines: Boolean = false
) {
    // Line labels and statuses give the card a variety of line states and sequence groupings to
    // render.
    val values = if (sparseLines) {
        listOf(
            orderLine("SEQUENZA 0"),
            orderLine(
                "Fake Pasta destination 2",
                status = PROCESSING
            ),
        )
    } else {
        listOf(
            orderLine("SEQUENZA 1"),
            orderLine("Pizza Margherita", status = PROCESSING),
            orderLine("Acqua Frizzante", status = COMPLETED),
            orderLine("Vino Rosso", status = CANCELED),
            orderLine("---"),
            orderLine("Tiramisu", status = TO_BE_PROCESSED),
            orderLine("Caffe", status = REQUESTED_PROCESSING),
            orderLine("SEQUENZA 2"),
            orderLine("Burger Vegetale", status = PROCESSING),
            orderLine("Patate al forno", status = REQUESTED),
            orderLine("SEQUENZA 3"),
            orderLine("Cheesecake", status = TO_BE_PROCESSED),
        )
    }
    val lines = fakeOrderWithLines(target, values)
    // Only take-away and delivery get fulfillment data, so the eat-in preview shows no detail
    // lines.
    val data = when (target) {
        OrderTarget.TAKE_AWAY -> OrderFulfillmentViewData(
            type = FulfillmentType.TAKE_AWAY,
            displayName = "Mario Rossi",
            displayAddress = "Via Roma 10, Milano",
            takeAwayNumber = "TA-123"
        )

        OrderTarget.DELIVERY -> OrderFulfillmentViewData(
            type = FulfillmentType.DELIVERY,
            displayName = "Giulia Bianchi",
            displayAddress = "Viale Libert\u00e0 22, Torino",
            deliveryNumber = "DEL-45"
        )

        else -> null
    }
    // 22 is below the 28 threshold, so previews show the weighted-spacer and row layouts; with
    // inactivityMinutes 0 the inactivity icon appears once lastEdit is in the past.
    val fontSize = 22.dp
    VerticalOrderCard(
        orderWithLines = lines,
        fulfillmentViewData = data,
        onClickOrderTitle = {},
        onCallWaiter = {},
        isWaiterCallEnabled = true,
        onCompleteOrder = {},
        onClickLine = {},
        onCompletionCancel = {},
        fontSize = fontSize,
        inactivityMinutes = 0,
        onClickSequence = { _, _ -> },
        onConfirmComplete = {}
    )
}
