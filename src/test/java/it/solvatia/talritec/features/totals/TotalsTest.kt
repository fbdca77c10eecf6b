/*
 * Checks that the totals screen lists order lines from every destination configured on the server,
 * not from just one. The test sets up a server graph with two destinations and creates one order
 * per destination through the mediator. It then renders TotalsScreen from TotalsViewModel's two
 * state flows and waits until both product names appear. All setup runs in runBlocking before
 * setContent, so the data already exists when the view model starts collecting.
 */
package it.solvatia.talritec.features.totals

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.printToString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.designsystem.theme.KmTheme
import it.solvatia.talritec.core.models.*
import it.solvatia.talritec.core.orchestrator.contracts.commands.InitializeEnvironmentCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.NewOrderCommand
import it.solvatia.talritec.core.usecase.contracts.messages.environment.InitializeEnvironmentRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import it.solvatia.talritec.core.usecase.server.messages.totals.GetObservableTotalsUseCase
import it.solvatia.talritec.testing.ServerGraph
import it.solvatia.talritec.testing.targets
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h800dp-land")
class TotalsTest {
    @get:Rule val rule = createComposeRule()
    private val g = ServerGraph()

    /**
     * Builds a waiting eat-in order whose id also serves as its resource id, its reference id and
     * the suffix of its description and session id.
     */
    private fun order(id: Int, destination: Int) = Order(
        id = id, resourceId = id, resourceDescription = "T$id", operatorName = "Op", creationDateTime = Clock.System.now(),
        target = OrderTarget.EAT_IN, status = OrderStatus.WAITING, sequence = 1, destinationId = destination,
        referenceId = id, takeAwayOrderId = 0, sessionUniqueId = "S$id"
    )

    /**
     * Builds a requested line in category 7, the category the environment below configures as an
     * order-line category; the external id doubles as the product id.
     */
    private fun line(ext: Int, name: String) = OrderLine(
        externalId = ext, productId = ext, quantity = 10_000.0, description = name, status = OrderLineStatus.REQUESTED, sequence = 1,
        categoryId = 7, creationDateTime = Clock.System.now()
    )

    @After fun tearDown() = g.close()

    @Test
    fun totalsJoinTheLinesOfEveryDestinationOfTheServer() {
        runBlocking {
            g.appConfig.setAppMode(ApplicationMode.SERVER)
            val cats = listOf(CategoryConfiguration(categoryId = 7, lineType = OrderLineType.ORDER_LINE, colorDescription = "#ff0000"))
            fun dest(id: Int, port: Int, central: Boolean) = NetConfig(host = "127.0.0.1", port = port, isCentral = central,
                description = "Cucina $id", categoryConfiguration = cats, destinationId = id)
            // Destination 1 is central on port 8060 and destination 2 is not central, on port
            // 8061; both share the one category list. Each dispatch must return Right, and the
            // failure message prints the result.
            g.mediator.dispatch(InitializeEnvironmentCommand(InitializeEnvironmentRequest(netConfigs = listOf(dest(1, 8060, true), dest(2, 8061, false))), listOf(1)))
                .also { assertTrue("$it", it.isRight()) }
            // Lasagne goes to destination 1 and Tiramisu to destination 2, and each order is
            // dispatched only to its own destination id.
            for ((o, l) in listOf(order(11, 1) to line(1, "Lasagne"), order(12, 2) to line(2, "Tiramisu"))) {
                g.mediator.dispatch(NewOrderCommand(NewOrderRequest(o, listOf(l)), listOf(o.destinationId))).also { assertTrue("$it", it.isRight()) }
            }
        }
        val vm = TotalsViewModel(SavedStateHandle(), GetObservableTotalsUseCase(g.lines), g.destIds, g.targets(), g.status)
        rule.setContent {
            KmTheme {
                TotalsScreen(TotalsScreenState(vm.totalsUiState.collectAsStateWithLifecycle().value, vm.statusConfig.collectAsStateWithLifecycle().value), onClickLine = {})
            }
        }
        val shown = { name: String -> rule.onAllNodes(hasText(name, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Matches by substring because the rendered text around a product name may hold more than
        // the name; on timeout the assertion shows the current totals state and the semantics
        // tree.
        try { rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shown("Lasagne") && shown("Tiramisu") } }
        catch (e: Throwable) { throw AssertionError("${vm.totalsUiState.value}\n" + rule.onAllNodes(isRoot()).printToString(), e) }
    }
}
