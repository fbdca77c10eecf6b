package it.solvatia.talritec.printers.raw

import it.solvatia.talritec.core.models.CustomerInfo
import it.solvatia.talritec.core.models.CustomerPhone
import it.solvatia.talritec.core.models.FulfillmentNumbers
import it.solvatia.talritec.core.models.FulfillmentParams
import it.solvatia.talritec.core.models.FulfillmentType
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderTarget
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.PickupToken
import it.solvatia.talritec.core.models.SourceInfo
import it.solvatia.talritec.core.models.app.PrinterConfig
import it.solvatia.talritec.core.models.app.PrinterTemplate
import it.solvatia.talritec.printers.R
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReceiptTemplatesTest {
    /**
     * Maps a string resource id to "s" plus the id, for example 5 to s5, so rendered text can be
     * compared without Android resources.
     */
    private val s = { id: Int -> "s$id" }
    /**
     * Every print flag is on, so each fulfillment field reaches the receipt; render only swaps the
     * template.
     */
    private val cfg = PrinterConfig(
        printerIp = "127.0.0.1", printFulfillment = true, printCustomerName = true, printCustomerPhone = true,
        printCustomerAddress = true, printCustomerNotes = true, printFulfillmentNumber = true,
        printCommandNumber = true, printPickupToken = true, printSource = true
    )

    private fun order(type: FulfillmentType) = OrderWithLines(
        Order(
            id = 1, resourceId = 1, resourceDescription = "Tavolo 3", operatorName = "Mario",
            creationDateTime = Instant.fromEpochMilliseconds(0), target = OrderTarget.DELIVERY, status = OrderStatus.COMPLETED,
            sequence = 0, destinationId = 1, referenceId = 42, takeAwayOrderId = 0, sessionUniqueId = "s",
            fulfillmentJson = FulfillmentParams(
                type = type,
                customer = CustomerInfo("Anna", listOf(CustomerPhone("111"), CustomerPhone("333", isPrimary = true, extension = "2")), "Via Roma 1", "citofono"),
                numbers = FulfillmentNumbers(takeAway = "T5", delivery = "D12", command = "C7"),
                pickupToken = PickupToken(value = "P9"),
                source = SourceInfo("Glovo", "X1", null)
            )
        ),
        listOf(
            OrderLine(id = 1, quantity = 2.0, description = "Pizza\nno cipolla", variation = "+\nextra formaggio", lineNote = "ben cotta", type = OrderLineType.ORDER_LINE),
            OrderLine(id = 2, quantity = 1.0, description = " \n"),
        )
    )

    private fun render(o: OrderWithLines, t: PrinterTemplate) = o.toRawContent(cfg.copy(template = t), s).lines

    @Test
    fun eachTemplateFollowsItsLayout() {
        val delivery = order(FulfillmentType.DELIVERY)
        val classic = render(delivery, PrinterTemplate.CLASSIC)
        assertEquals(26, classic.size)
        // The phone prints as the number followed by ext. and the extension, and the customer
        // notes print with a leading "! ".
        assertEquals(
            listOf(
                "${s(R.string.printer_customer)}: Anna", "${s(R.string.printer_phone)}: 333 ext. 2", "${s(R.string.printer_address)}: Via Roma 1",
                "! citofono", "${s(R.string.printer_delivery_number_short)} D12", "${s(R.string.printer_command_number)}: C7",
                "${s(R.string.printer_pickup_token)}: P9", "${s(R.string.printer_source)}: Glovo", "${s(R.string.printer_external_order)}: X1", ""
            ),
            classic.subList(8, 18).map { it.text }
        )
        assertEquals('-', classic[17].separatorCharacter)
        val body = classic.subList(18, 22)
        // The description splits at the newline into a product line and a variant line. The
        // variation keeps only extra formaggio and drops the lone +, and the note gets a "! "
        // prefix.
        assertEquals(listOf("Pizza", "no cipolla", "extra formaggio", "! ben cotta"), body.map { it.text })
        assertEquals(listOf(PrinterRawLineRole.PRODUCT, PrinterRawLineRole.VARIANT, PrinterRawLineRole.VARIANT, PrinterRawLineRole.NOTE), body.map { it.role })
        assertEquals(PrinterLineFontStyle.BOLD_DOUBLE_HEIGHT_WIDTH, body[0].fontStyle)
        assertEquals(PrinterLineFontStyle.ITALIC, body[3].fontStyle)
        assertEquals('=', classic[23].separatorCharacter)

        val detailed = render(delivery, PrinterTemplate.DETAILED)
        assertEquals(
            listOf(
                "Anna", "${s(R.string.printer_phone_short)} 333 ext. 2", "${s(R.string.printer_address_short)} Via Roma 1", "! citofono", "",
                "${s(R.string.printer_delivery_number_short)} D12", "${s(R.string.printer_command_number)}: C7",
                "${s(R.string.printer_pickup_short)} P9", s(R.string.printer_source_section).uppercase(), "Glovo | X1", ""
            ),
            detailed.subList(8, 19).map { it.text }
        )
        assertEquals(PrinterLineFontStyle.BOLD, detailed[8].fontStyle)
        assertEquals('=', detailed[18].separatorCharacter)

        val modern = render(delivery, PrinterTemplate.MODERN)
        assertEquals(PrinterRawLineType.SEPARATOR, modern[8].lineType)
        assertEquals('=', modern[8].separatorCharacter)
        // MODERN equals CLASSIC with one '=' separator inserted at index 8, just before the
        // customer section.
        assertEquals(classic, modern.filterIndexed { i, _ -> i != 8 })

        val compact = render(delivery, PrinterTemplate.COMPACT)
        // COMPACT is CLASSIC with every empty line removed; the next assertion requires CLASSIC to
        // have at least one empty line, so this check cannot pass trivially.
        assertEquals(classic.filterNot { it.lineType == PrinterRawLineType.EMPTY }, compact)
        assertTrue(classic.any { it.lineType == PrinterRawLineType.EMPTY })

        val takeAway = order(FulfillmentType.TAKE_AWAY)
        val numbersHeading = s(R.string.printer_numbers_section).uppercase()
        val detailedTakeAway = render(takeAway, PrinterTemplate.DETAILED).map { it.text }
        // For take-away, DETAILED adds an uppercase numbers heading with the take-away number, a
        // heading that CLASSIC never prints.
        assertTrue(detailedTakeAway.containsAll(listOf(numbersHeading, "${s(R.string.printer_takeaway_number)}: T5", "${s(R.string.printer_source)}: Glovo")))
        assertFalse(render(takeAway, PrinterTemplate.CLASSIC).any { it.text == numbersHeading })
        // With fulfillmentJson set to null, CLASSIC loses exactly the ten lines at indexes 8 to
        // 17.
        assertEquals(classic.size - 10, render(delivery.copy(order = delivery.order.copy(fulfillmentJson = null)), PrinterTemplate.CLASSIC).size)
    }
}
