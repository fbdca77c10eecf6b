/*
 * Draws one order line as a full-width row: the quantity and description text, optional cancel,
 * priority and print icons, and a trailing spinner or colour badge, followed by variation, note
 * and price rows. Two colours drive the look: a status colour from orderLineBackgroundColor and a
 * category colour parsed from the line's hex string. shouldReverseBackgroundWithCategory decides
 * which of the two fills the background and which becomes the badge. Opacity and clickability
 * depend on isReadOnly, isLoading and the line type.
 */
package it.solvatia.talritec.core.ui.lines

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.core.ui.utils.getOrderLineTextColor
import it.solvatia.talritec.core.ui.utils.orderLineBackgroundColor
import it.solvatia.talritec.core.ui.utils.orderLineTextStyle
import it.solvatia.talritec.core.ui.utils.priorityFontSize

import java.util.Locale

/**
 * The text and every icon are tinted through getOrderLineTextColor from the same resolved
 * backgroundColor, so changing the background logic also changes their tint.
 */
@Composable
fun StandardOrderLine(
    line: OrderLine,
    fontSizeResource: TextUnit,
    onClick: (OrderLine) -> Unit,
    isReadOnly: Boolean,
    statusConfig: StatusConfig? = null,
    reverseBackgroundWithCategory: Boolean = false,
    isLoading: Boolean = false,
    isPrinted: Boolean = false,
    priceFilter: Set<Int> = emptySet()
) {
    // May be null, for example when statusConfig gives no colour for this status; the background
    // then falls back to transparent.
    val statusColor: Color? = orderLineBackgroundColor(
        orderLineStatus = line.status,
        statusConfig = statusConfig
    )

    // Null when the line has no category colour string.
    val categoryColor: Color? = line.toCategoryColorOrNull()
    // True only when the caller asks for it and the line is not CANCELED, so a canceled line
    // always keeps the status colour as its background.
    val shouldReverse = shouldReverseBackgroundWithCategory(
        reverseBackgroundWithCategory = reverseBackgroundWithCategory,
        status = line.status
    )

    // Example: with reverse on, category "#FFCC00" and status colour S, the background is yellow
    // and the badge is S; with reverse off, the background is S, or transparent if S is null, and
    // the badge is yellow.
    val backgroundColor: Color = if (shouldReverse) {
        categoryColor ?: statusColor ?: Color.Transparent
    } else {
        statusColor ?: Color.Transparent
    }

    // con reverse attivo: badge = status color
    // senza reverse: badge = category color
    val badgeColor: Color? = if (shouldReverse) statusColor else categoryColor

    // quantità formattata una sola volta
    val displayQty: String = remember(line.quantity) {
        // Whole quantities drop the decimals, so 2.0 shows as "2". Others get one decimal in the
        // default locale, so 1.5 may show as "1,5" under an Italian locale. Only quantity is the
        // remember key, so the string is rebuilt only when it changes.
        if (line.quantity % 1.0 == 0.0) {
            line.quantity.toInt().toString()
        } else {
            String.format(Locale.getDefault(), "%.1f", line.quantity)
        }
    }

    // The background is drawn behind the content. Alpha is 0.4 when the line is both loading and
    // read-only, 1.0 when it is neither, and 0.6 when it is exactly one of the two.
    val modifier = Modifier
        .fillMaxWidth()
        .drawWithCache {
            onDrawBehind {
                drawRect(backgroundColor)
            }
        }
        .alpha(
            if (isLoading && isReadOnly) 0.4f
            else if (!isLoading && !isReadOnly) 1.0f
            else 0.6f
        )
        .clickable(
            enabled = line.type != OrderLineType.NOTIFICATION && !isReadOnly && !isLoading
        ) {
            // Reached only when the line is not a NOTIFICATION and is neither read-only nor
            // loading; the callback receives the same line object.
            onClick(line)
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // icona cancellazione
            if (line.status == OrderLineStatus.CANCELED) {
                // Shown only for CANCELED lines, with 8dp padding on both sides.
                Icon(
                    imageVector = KmIcons.subdirectoryArrowRight,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .size(20.dp),
                    tint = getOrderLineTextColor(
                        backgroundColor = backgroundColor
                    )
                )
            }

            // icona priorità
            if (line.isPriority) {
                // The icon size reuses the numeric value of priorityFontSize() as dp, so a result
                // of 18.sp gives an 18dp icon.
                Icon(
                    imageVector = KmIcons.priority,
                    contentDescription = "Priorità",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(fontSizeResource.priorityFontSize().value.dp),
                    tint = getOrderLineTextColor(
                        backgroundColor = backgroundColor
                    )
                )
            }

            // testo riga
            val finalText = line.displayText(displayQty = displayQty)

            // weight(1F) gives the text all width left over by the icons, which keeps the print
            // icon and badge at the trailing edge. Notification lines are end-aligned, and the
            // font size is passed as the raw value converted to dp.
            Text(
                text = finalText,
                modifier = Modifier
                    .weight(1F)
                    .padding(8.dp),
                color = getOrderLineTextColor(
                    backgroundColor = backgroundColor
                ),
                textAlign = if (line.type == OrderLineType.NOTIFICATION) TextAlign.End else TextAlign.Start,
                style = line.status.orderLineTextStyle(
                    fontSize = fontSizeResource.value.dp,
                    isNotification = line.type == OrderLineType.NOTIFICATION,
                    isPriority = line.isPriority
                )
            )

            // Any print count above zero shows an icon. isPrinted picks the icon and label: "Già
            // stampata" when true, "Stampata da altra postazione" when false.
            if (line.printCount > 0) {
                Icon(
                    imageVector = if (isPrinted) KmIcons.printerBoarder else KmIcons.printRemote,
                    contentDescription = if (isPrinted) "Già stampata" else "Stampata da altra postazione",
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(16.dp),
                    tint = getOrderLineTextColor(
                        backgroundColor = backgroundColor
                    )
                )
            }

            // While loading, the spinner takes the badge's place; the badge appears only when not
            // loading and a badge colour exists.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(16.dp),
                    strokeWidth = 2.dp
                )
            } else if (badgeColor != null) {
                Box(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(18.dp)
                        .background(
                            color = badgeColor,
                            shape = CircleShape
                        )
                )
            }
        }

        // Variation and note rows get the font size value as dp for their width argument.
        if (line.variation.isNotEmpty()) {
            VariationLine(
                variation = line.variation,
                width = fontSizeResource.value.dp
            )
        }

        if (line.lineNote.isNotBlank()) {
            LineNote(
                lineNote = line.lineNote,
                width = fontSizeResource.value.dp
            )
        }

        // The price row appears only when displayPriceOrNull returns a value for the given
        // category filter set.
        line.displayPriceOrNull(priceVisibleCategoryIds = priceFilter)?.let { price ->
            PriceLine(price = price, width = fontSizeResource.value.dp)
        }
    }
}

/**
 * A blank string gives null. A non-blank string goes straight to
 * android.graphics.Color.parseColor, which throws IllegalArgumentException on an unrecognised
 * format.
 */
fun OrderLine.toCategoryColorOrNull(): Color? {
    return categoryBackgroundColour
        .takeIf { it.isNotBlank() }
        ?.let { hexColor ->
            Color(android.graphics.Color.parseColor(hexColor))
        }
}

/**
 * Quantity "2" and "Pizza Margherita" give "2x Pizza Margherita".
 */
fun OrderLine.displayText(displayQty: String): String {
    return "${displayQty}x ${description}"
}

/**
 * Example: reverse requested with status CANCELED returns false; reverse requested with any other
 * status returns true.
 */
fun shouldReverseBackgroundWithCategory(
    reverseBackgroundWithCategory: Boolean,
    status: OrderLineStatus
): Boolean {
    return reverseBackgroundWithCategory && status != OrderLineStatus.CANCELED
}

// -- PREVIEWS --

@ThemePreviews
@Composable
private fun StandardOrderLinePreview_AllIndicators() {
    // A canceled, loading, once-printed line: it shows the cancel icon, the remote-print icon
    // (isPrinted defaults to false), and a spinner in place of the badge. Alpha is 0.6 because the
    // line is loading but not read-only.
    val line = OrderLine(
        id = 10,
        categoryId = 1,
        quantity = 2.0,
        description = "Pizza Margherita",
        status = OrderLineStatus.CANCELED,
        type = OrderLineType.ORDER_LINE,
        categoryBackgroundColour = "#FFCC00",
        lineNote = "senza basilico",
        printCount = 1
    )

    StandardOrderLine(
        line = line,
        fontSizeResource = 16.sp,
        onClick = {},
        isReadOnly = false,
        isLoading = true
    )
}

@ThemePreviews
@Composable
private fun StandardOrderLinePreview_Priority() {
    // With reverse off, the background comes from the REQUESTED status colour and the yellow
    // category colour becomes the badge, next to the priority icon.
    val line = OrderLine(
        id = 11,
        categoryId = 1,
        quantity = 1.0,
        description = "Nachos",
        status = OrderLineStatus.REQUESTED,
        type = OrderLineType.ORDER_LINE,
        categoryBackgroundColour = "#FFCC00",
        isPriority = true
    )

    StandardOrderLine(
        line = line,
        fontSizeResource = 16.sp,
        onClick = {},
        isReadOnly = false
    )
}
