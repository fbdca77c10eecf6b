/*
 * Drives the startup wizard UI under Robolectric against real stores from Stores and checks that
 * choosing client mode and filling in the server fields saves them. The test sets the app to
 * SERVER mode first and builds the view model on the same appConfig and network stores. It then
 * clicks through the screens by their Italian labels. Each wait idles the main looper so that
 * posted work runs, and saved state is always read through the stores' flows rather than from the
 * UI.
 */
package it.solvatia.talritec.features.startup.wizard

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.features.startup.wizard.navigation.StartUpWizardWrapperUi
import it.solvatia.talritec.testing.Stores
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import it.solvatia.talritec.testing.watch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h800dp-land")
class StartupWizardTest {
    @get:Rule val rule = createComposeRule()
    private val s = Stores()

    @After fun close() = s.close()

    /**
     * Polls a flow's latest value through s.watch until ok accepts it, for up to 10 seconds; on
     * timeout the error carries that value and a dump of the semantics tree. Because ok is only
     * reached for a non-null value, the final !! holds once the wait returns.
     */
    private fun <T> await(flow: Flow<T>, ok: (T) -> Boolean): T {
        val latest = s.watch(flow)
        try { rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); latest()?.let(ok) == true } } catch (e: Throwable) { throw AssertionError("${latest()}\n" + rule.onRoot().printToString(), e) }
        return latest()!!
    }

    @Test
    fun wizardSavesClientConfiguration() {
        runBlocking { s.appConfig.setAppMode(ApplicationMode.SERVER) }
        var left = false
        val vm = StartupWizardViewModel(s.appConfig, s.network)
        rule.setContent { StartUpWizardWrapperUi(onBackClick = { left = true }, model = vm) }
        // Index 1 picks the second node described as Continua; the wait that follows checks that
        // it leads to the client configuration screen.
        rule.onAllNodesWithContentDescription("Continua")[1].performClick()
        try { rule.waitUntil(10_000) { rule.onAllNodes(hasText("Configurazione client")).fetchSemanticsNodes().isNotEmpty() } }
        catch (e: Throwable) { throw AssertionError(rule.onRoot().printToString(), e) }
        rule.onNodeWithText("Indirizzo IP del server").performTextReplacement("127.0.0.1")
        rule.onNodeWithText("Porta del server").performTextReplacement("9001")
        rule.onNodeWithText("ID destinazione").performTextReplacement("5")
        // Waiting for the stored port to read 9001 makes sure the field edits reached the network
        // store before Avanti is pressed.
        assertEquals(9001, await(s.network.networkConfig) { it.serverPort == 9001 }.serverPort)
        rule.onNodeWithText("Avanti").performScrollTo().performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Inizia a usare l'app")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Inizia a usare l'app").performClick()
        val app = await(s.appConfig.appConfig) { it.isConfigured }
        val net = runBlocking { s.network.networkConfig.first() }
        assertEquals(ApplicationMode.CLIENT, app.appMode)
        assertEquals(listOf("127.0.0.1", 9001, 5), listOf(net.serverHost, net.serverPort, net.destinationId))
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); left }
        assertTrue(left)
    }
}
