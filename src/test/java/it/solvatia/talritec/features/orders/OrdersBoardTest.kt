/*
 * Exercises the order board in a large landscape configuration against a server graph. setUp
 * switches to server mode for destination 1 and dispatches an environment with one central
 * destination and category 7. It then adds two waiting orders for tables A1 and B2 with one line
 * each, composes OrderScreen and waits for both tables. The tests act through the UI and confirm
 * the result by reading orders back from the database, or they add more orders through the
 * mediator and watch the board.
 */
package it.solvatia.talritec.features.orders

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.designsystem.theme.KmTheme
import it.solvatia.talritec.core.models.*
import it.solvatia.talritec.core.orchestrator.contracts.commands.InitializeEnvironmentCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.NewOrderCommand
import it.solvatia.talritec.core.usecase.contracts.messages.environment.InitializeEnvironmentRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import it.solvatia.talritec.testing.ServerGraph
import it.solvatia.talritec.testing.ordersViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h800dp-land")
class OrdersBoardTest {
    @get:Rule val rule = createComposeRule()
    private lateinit var g: ServerGraph

    /**
     * The board shows this string after 'Tavolo ', which is the text the tests look for.
     * resourceId and referenceId reuse the order id.
     */
    private fun order(id: Int, table: String) = Order(
        id = id, resourceId = id, resourceDescription = table, operatorName = "Op", creationDateTime = Clock.System.now(),
        target = OrderTarget.EAT_IN, status = OrderStatus.WAITING, sequence = 1, destinationId = 1,
        referenceId = id, takeAwayOrderId = 0, sessionUniqueId = "S$id"
    )

    /**
     * Category 7 matches the category configured in seed, which maps to the ORDER_LINE type. Every
     * line starts as REQUESTED.
     */
    private fun line(ext: Int, name: String) = OrderLine(
        externalId = ext, productId = ext, quantity = 1.0, description = name, status = OrderLineStatus.REQUESTED, sequence = 1,
        categoryId = 7, creationDateTime = Clock.System.now()
    )

    @Before
    fun setUp() {
        g = ServerGraph()
        runBlocking { seed() }
        val vm = g.ordersViewModel()
        rule.setContent { KmTheme { OrderScreen(onBackClick = {}, viewModel = vm) } }
        shown("Tavolo A1"); shown("Tavolo B2")
    }

    private suspend fun seed() {
        g.appConfig.setAppMode(ApplicationMode.SERVER)
        g.network.setDestinationId(1)
        val cats = listOf(CategoryConfiguration(categoryId = 7, lineType = OrderLineType.ORDER_LINE, colorDescription = "#ff0000"))
        // Each dispatch must return Right, and the assertion message prints the Either when it
        // does not.
        g.mediator.dispatch(InitializeEnvironmentCommand(InitializeEnvironmentRequest(netConfigs = listOf(
            NetConfig(host = "127.0.0.1", port = 8060, isCentral = true, description = "Cucina", categoryConfiguration = cats, destinationId = 1)
        )), listOf(1))).also { assertTrue("$it", it.isRight()) }
        for ((o, l) in listOf(order(11, "A1") to line(1, "Lasagne"), order(12, "B2") to line(2, "Tiramisu"))) {
            g.mediator.dispatch(NewOrderCommand(NewOrderRequest(o, listOf(l)), listOf(1))).also { assertTrue("$it", it.isRight()) }
        }
    }

    @After fun tearDown() = g.close()

    private fun present(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    private fun shown(text: String) = until { present(text) }

    /**
     * Runs pending main-looper work on every poll. On timeout the whole semantics tree goes into
     * the AssertionError, so the failure shows what the board held.
     */
    private fun until(ok: () -> Boolean) = try { rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ok() } }
        catch (e: Throwable) { throw AssertionError(rule.onAllNodes(isRoot()).printToString(), e) }

    /**
     * Reads the stored order directly; the !! throws a NullPointerException if the id is missing.
     */
    private fun status(orderId: Int) = runBlocking { g.orders.coGetOrderWithLinesById(orderId)!! }

    @Test
    fun completingAnOrderRemovesItAndUndoBringsItBack() {
        // The test does not fix which card comes first, so it waits until exactly one table
        // remains and works out the completed order from what is left.
        rule.onAllNodesWithContentDescription("Completa ordine")[0].performClick()
        until { listOf("Tavolo A1", "Tavolo B2").count(::present) == 1 }
        // If A1 is still shown, B2 (id 12) was completed, and the other way round.
        val (gone, id) = if (present("Tavolo A1")) "Tavolo B2" to 12 else "Tavolo A1" to 11
        assertEquals(OrderStatus.COMPLETED, status(id).order.status)
        // Undo must put the card back and return the stored status to WAITING.
        rule.onNodeWithContentDescription("Annulla").performClick()
        shown(gone)
        assertEquals(OrderStatus.WAITING, status(id).order.status)
    }

    @Test
    fun anOrderWithNoTargetIsLeftOffAndTheBoardGoesOn() {
        val untargeted = order(13, "C3").copy(target = OrderTarget.UNSPECIFIED)
        // Both dispatches still return Right. D4 is sent after C3, so waiting for D4 gives C3 time
        // to appear before its absence is checked.
        for ((o, l) in listOf(untargeted to line(3, "Caffe"), order(14, "D4") to line(4, "Pizza"))) {
            runBlocking { g.mediator.dispatch(NewOrderCommand(NewOrderRequest(o, listOf(l)), listOf(1))) }.also { assertTrue("$it", it.isRight()) }
        }
        shown("Tavolo D4")
        assertTrue(present("Tavolo A1"))
        assertFalse(present("Tavolo C3"))
    }

    @Test
    fun tappingALineAdvancesItsStatus() {
        rule.onNodeWithText("Lasagne", substring = true).performClick()
        // Queries the database on each wait step. Any status other than REQUESTED counts, and the
        // other order's line must stay untouched.
        until { status(11).lines.single { it.description == "Lasagne" }.status != OrderLineStatus.REQUESTED }
        assertEquals(OrderLineStatus.REQUESTED, status(12).lines.single { it.description == "Tiramisu" }.status)
    }
}
