/*
 * Builds static Compose previews of the order card and its header, one for each fulfillment case
 * the card is meant to show. Each function makes a sample order with fakeOrderWithLines and
 * orderLine and pairs it with a hand-built OrderFulfillmentViewData. It passes both to
 * OrderCardView or OrderCardHeader with empty lambdas, a fixed 22.dp fontSize and an outboxSize of
 * 0. The previews share no state and need no call order, so each can be edited or removed without
 * touching the others.
 */
package it.solvatia.talritec.features.orders.ui.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderTarget
import it.solvatia.talritec.core.ui.models.FulfillmentPhone
import it.solvatia.talritec.core.ui.models.FulfillmentPhoneType
import it.solvatia.talritec.core.ui.models.FulfillmentType
import it.solvatia.talritec.core.ui.models.OrderFulfillmentViewData
import it.solvatia.talritec.features.orders.ui.components.OrderCardHeader
import it.solvatia.talritec.features.orders.ui.components.OrderCardView

// ── OrderCardView per fulfillmentType ─────────────────────────────────────────────────

@ThemePreviews
@Composable
fun PreviewOrderCardFulfillment_TakeAway() {
    // The order's OrderTarget and the view data's FulfillmentType are passed separately, so the
    // sample sets both to TAKE_AWAY to keep them in agreement. Every callback is a no-op, and
    // onMoveLine takes two ignored arguments, so interacting with the preview changes nothing.
    OrderCardView(
        orderWithLines = fakeOrderWithLines(
            target = OrderTarget.TAKE_AWAY,
            lines = listOf(
                orderLine("Pizza Margherita", status = OrderLineStatus.PROCESSING),
            )
        ),
        fulfillmentData = OrderFulfillmentViewData(
            type = FulfillmentType.TAKE_AWAY,
            customerName = "Mario Rossi",
            address = "Via Roma 10, Milano",
            externalId = "TA-123",
            tokenLabel = "Token", tokenValue = "97",
            allPhones = listOf(FulfillmentPhone("+39 333 444", FulfillmentPhoneType.MOBILE, isPrimary = true))
        ),
        onToggleSelectAll = {}, onComplete = {},
        onOutboxSizeChange = {}, onToggleLineSelected = {}, onCompleteLines = {},
        fontSize = 22.dp, outboxSize = 0,
        modifier = Modifier.padding(2.dp),
        onMoveLine = { _, _ -> },
        onOrderClick = {}
    )
}

/**
 * Delivery case with the identifier in deliveryId rather than externalId, so the card gets a
 * delivery reference and no external id.
 */
@ThemePreviews
@Composable
fun PreviewOrderCardFulfillment_Delivery() {
    // The single phone is a LANDLINE and leaves isPrimary unset, so it takes FulfillmentPhone's
    // default. This contrasts with the take-away sample, whose mobile is marked primary.
    OrderCardView(
        orderWithLines = fakeOrderWithLines(
            target = OrderTarget.DELIVERY,
            lines = listOf(
                orderLine("Panino Veg", status = OrderLineStatus.REQUESTED_PROCESSING),
            )
        ),
        fulfillmentData = OrderFulfillmentViewData(
            type = FulfillmentType.DELIVERY,
            customerName = "Giulia Bianchi",
            address = "Viale Libertà 22, Torino",
            deliveryId = "DEL-45",
            tokenLabel = "Token", tokenValue = "98",
            allPhones = listOf(FulfillmentPhone("02 123456", FulfillmentPhoneType.LANDLINE))
        ),
        onToggleSelectAll = {}, onComplete = {},
        onOutboxSizeChange = {}, onToggleLineSelected = {}, onCompleteLines = {},
        fontSize = 22.dp, outboxSize = 0,
        modifier = Modifier.padding(2.dp),
        onMoveLine = { _, _ -> },
        onOrderClick = {}
    )
}

/**
 * Eat-in case built with only a token and a phone, the smallest fulfillment data among the card
 * previews.
 */
@ThemePreviews
@Composable
fun PreviewOrderCardFulfillment_SelfOrdering() {
    // customerName, address and the id fields are omitted, so they take OrderFulfillmentViewData's
    // parameter defaults. This shows the card when no customer details exist. The line is in
    // REQUESTED status, unlike the PROCESSING and REQUESTED_PROCESSING lines in the previews
    // above.
    OrderCardView(
        orderWithLines = fakeOrderWithLines(
            target = OrderTarget.EAT_IN,
            lines = listOf(
                orderLine("Pasta", status = OrderLineStatus.REQUESTED),
            )
        ),
        fulfillmentData = OrderFulfillmentViewData(
            type = FulfillmentType.EAT_IN,
            tokenLabel = "Token", tokenValue = "99",
            allPhones = listOf(FulfillmentPhone("+39 333 999", FulfillmentPhoneType.MOBILE))
        ),
        onToggleSelectAll = {}, onComplete = {},
        onOutboxSizeChange = {}, onToggleLineSelected = {}, onCompleteLines = {},
        fontSize = 22.dp, outboxSize = 0,
        modifier = Modifier.padding(2.dp),
        onMoveLine = { _, _ -> },
        onOrderClick = {}
    )
}

/**
 * Stress case whose customer name and address are far longer than in the other samples, as the
 * name string says, to check truncation with ellipsis.
 */
@ThemePreviews
@Composable
fun PreviewOrderCardFulfillment_LongText() {
    // allPhones and the id fields are left at their defaults, so only the long text differs from a
    // plain delivery card.
    OrderCardView(
        orderWithLines = fakeOrderWithLines(
            target = OrderTarget.DELIVERY,
            lines = listOf(
                orderLine("Insalata di Pollo", status = OrderLineStatus.REQUESTED),
            )
        ),
        fulfillmentData = OrderFulfillmentViewData(
            type = FulfillmentType.DELIVERY,
            customerName = "Nome Cliente Molto Molto Lungo Per Verificare Ellissi",
            address = "Via Lunghissima Con Nome Esteso 123, Interno B Scala C",
            tokenLabel = "Token", tokenValue = "98"
        ),
        onToggleSelectAll = {}, onComplete = {},
        onOutboxSizeChange = {}, onToggleLineSelected = {}, onCompleteLines = {},
        fontSize = 22.dp, outboxSize = 0,
        modifier = Modifier.padding(2.dp),
        onMoveLine = { _, _ -> },
        onOrderClick = {}
    )
}

/**
 * Token preview where tokenLabel is "Vassoio" instead of "Token". The label is a free string
 * carried in the view data, not derived from the type.
 */
@ThemePreviews
@Composable
fun PreviewOrderCardFulfillment_TrayToken() {
    // Take-away target with no external id and no phones, so the header's token area is the only
    // varying detail here.
    OrderCardView(
        orderWithLines = fakeOrderWithLines(
            target = OrderTarget.TAKE_AWAY,
            lines = listOf(orderLine("Piadina", status = OrderLineStatus.REQUESTED_PROCESSING))
        ),
        fulfillmentData = OrderFulfillmentViewData(
            type = FulfillmentType.TAKE_AWAY,
            customerName = "Cliente Take Away",
            address = "Via Garibaldi 5, Roma",
            tokenLabel = "Vassoio", tokenValue = "21"
        ),
        onToggleSelectAll = {}, onComplete = {},
        onOutboxSizeChange = {}, onToggleLineSelected = {}, onCompleteLines = {},
        fontSize = 22.dp, outboxSize = 0,
        modifier = Modifier.padding(2.dp),
        onMoveLine = { _, _ -> },
        onOrderClick = {}
    )
}

/**
 * A second custom token label, "Segnaposto", with the single-digit value "7", this time on a
 * delivery order.
 */
@ThemePreviews
@Composable
fun PreviewOrderCardFulfillment_SeatToken() {
    // A delivery with a custom label, shown next to the take-away "Vassoio" case, shows that label
    // and fulfillment type are independent inputs.
    OrderCardView(
        orderWithLines = fakeOrderWithLines(
            target = OrderTarget.DELIVERY,
            lines = listOf(orderLine("Zuppa", status = OrderLineStatus.REQUESTED))
        ),
        fulfillmentData = OrderFulfillmentViewData(
            type = FulfillmentType.DELIVERY,
            customerName = "Cliente Delivery",
            address = "Corso Vittorio 100, Milano",
            tokenLabel = "Segnaposto", tokenValue = "7"
        ),
        onToggleSelectAll = {}, onComplete = {},
        onOutboxSizeChange = {}, onToggleLineSelected = {}, onCompleteLines = {},
        fontSize = 22.dp, outboxSize = 0,
        modifier = Modifier.padding(2.dp),
        onMoveLine = { _, _ -> },
        onOrderClick = {}
    )
}

/**
 * Covers per-line notes and a mix of line statuses, including a COMPLETED line, in one order.
 */
@ThemePreviews
@Composable
fun PreviewOrderCardFulfillment_LineNotes() {
    // In the first line, copy replaces the notes given to orderLine, so the rendered note is
    // "Tagliare in 8 spicchi", not "extra basilico". The second line gains a note only through
    // copy, and the third has none, so notes appear on some lines but not others.
    OrderCardView(
        orderWithLines = fakeOrderWithLines(
            target = OrderTarget.TAKE_AWAY,
            lines = listOf(
                orderLine("Pizza Margherita", status = OrderLineStatus.PROCESSING, notes = "extra basilico")
                    .copy(notes = "Tagliare in 8 spicchi"),
                orderLine("Patatine Fritte", status = OrderLineStatus.REQUESTED)
                    .copy(notes = "Ben cotte, poco sale"),
                orderLine("Acqua Naturale 0.5L", status = OrderLineStatus.COMPLETED)
            )
        ),
        fulfillmentData = OrderFulfillmentViewData(
            type = FulfillmentType.TAKE_AWAY,
            customerName = "Cliente con note riga",
            address = "Via delle Preview 12, Milano",
            externalId = "TA-124",
            tokenLabel = "Token", tokenValue = "101"
        ),
        onToggleSelectAll = {}, onComplete = {},
        onOutboxSizeChange = {}, onToggleLineSelected = {}, onCompleteLines = {},
        fontSize = 22.dp, outboxSize = 0,
        modifier = Modifier.padding(2.dp),
        onMoveLine = { _, _ -> },
        onOrderClick = {}
    )
}

// ── OrderCardHeader ───────────────────────────────────────────────────────────────────

@ThemePreviews
@Composable
fun PreviewOrderCardHeader_TakeAway() {
    // OrderCardHeader takes only the order-level callbacks (select all, complete, outbox size). It
    // has no line selection, move or click handlers, so these previews exercise the header apart
    // from the line list.
    OrderCardHeader(
        orderWithLines = fakeOrderWithLines(
            target = OrderTarget.TAKE_AWAY,
            lines = listOf(orderLine("Insalata", status = OrderLineStatus.REQUESTED))
        ),
        fulfillmentData = OrderFulfillmentViewData(
            type = FulfillmentType.TAKE_AWAY,
            customerName = "Mario Rossi",
            address = "Via Roma 10, Milano",
            tokenLabel = "Token", tokenValue = "97"
        ),
        fontSize = 22.dp, outboxSize = 0,
        onToggleSelectAll = {}, onComplete = {},
        onOutboxSizeChange = {}
    )
}

/**
 * Delivery header preview using the same customer sample as the delivery card preview above.
 */
@ThemePreviews
@Composable
fun PreviewOrderCardHeader_Delivery() {
    // The single line is in PROCESSING status here, whereas the take-away header's line is
    // REQUESTED, so the two header previews differ in line status as well as type.
    OrderCardHeader(
        orderWithLines = fakeOrderWithLines(
            target = OrderTarget.DELIVERY,
            lines = listOf(orderLine("Riso", status = OrderLineStatus.PROCESSING))
        ),
        fulfillmentData = OrderFulfillmentViewData(
            type = FulfillmentType.DELIVERY,
            customerName = "Giulia Bianchi",
            address = "Viale Libertà 22, Torino",
            tokenLabel = "Token", tokenValue = "98"
        ),
        fontSize = 22.dp, outboxSize = 0,
        onToggleSelectAll = {}, onComplete = {},
        onOutboxSizeChange = {}
    )
}

/**
 * Header for an eat-in order carrying only a token and nothing about the customer.
 */
@ThemePreviews
@Composable
fun PreviewOrderCardHeader_EatInToken() {
    // As in the eat-in card preview, the customer fields fall back to their defaults. Phones are
    // omitted too, so this is the sparsest fulfillment data given to the header.
    OrderCardHeader(
        orderWithLines = fakeOrderWithLines(
            target = OrderTarget.EAT_IN,
            lines = listOf(orderLine("Pasta", status = OrderLineStatus.REQUESTED))
        ),
        fulfillmentData = OrderFulfillmentViewData(
            type = FulfillmentType.EAT_IN,
            tokenLabel = "Token", tokenValue = "99"
        ),
        fontSize = 22.dp, outboxSize = 0,
        onToggleSelectAll = {}, onComplete = {},
        onOutboxSizeChange = {}
    )
}
