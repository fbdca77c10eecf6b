/*
 * Renders the settings screen in Compose over a ServerGraph and checks both which screens each
 * mode shows and that each screen's controls reach their stores. View models are not injected:
 * viewModels builds a factory per view-model class, hiltStandIn turns that map into a host, and
 * setContent wraps SettingsScreen in the host and theme. Tests click rail items and controls by
 * visible label, then stored polls the graph's flows while idling the main looper until the
 * expected value appears. mode is Compose state, so assigning it recomposes the screen for the
 * client-mode check.
 */
package it.solvatia.talritec.features.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.lifecycle.ViewModel
import it.solvatia.talritec.app.di.AddonRuntimeModule
import it.solvatia.talritec.app.di.KmServerRuntimeModule
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.network.di.DispatchersModule
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.UserDataRepositoryImpl
import it.solvatia.talritec.core.datastore.UserPreferencesDataSource
import it.solvatia.talritec.core.datastore.UserPreferencesSerializer
import it.solvatia.talritec.core.datastore.di.DatastoreModule
import it.solvatia.talritec.core.designsystem.theme.KmTheme
import it.solvatia.talritec.core.usecase.server.di.PrinterModule
import it.solvatia.talritec.features.settings.screens.general.GeneralSettingsViewModel
import it.solvatia.talritec.features.settings.screens.logs.LogsSettingsViewModel
import it.solvatia.talritec.features.settings.screens.mcq.McqSettingsViewModel
import it.solvatia.talritec.features.settings.screens.network.NetworkSettingsViewModel
import it.solvatia.talritec.features.settings.screens.notification.NotificationSettingsViewModel
import it.solvatia.talritec.features.settings.screens.operability.OperabilitySettingsViewModel
import it.solvatia.talritec.features.settings.screens.printer.PrinterSettingsViewModel
import it.solvatia.talritec.features.settings.screens.status.StatusSettingsViewModel
import it.solvatia.talritec.features.settings.screens.ui.UiSettingsViewModel
import it.solvatia.talritec.features.settings.screens.waiterCall.WaiterCallSettingsViewModel
import it.solvatia.talritec.printers.EscposEndpointPrinter
import it.solvatia.talritec.printers.protocols.escpos.EscposPrinterProtocolEncoder
import it.solvatia.talritec.testing.ServerGraph
import it.solvatia.talritec.testing.WithHiltStandIn
import it.solvatia.talritec.testing.hiltStandIn
import it.solvatia.talritec.testing.notificationSound
import it.solvatia.talritec.testing.watch
import kotlinx.coroutines.flow.Flow
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

/**
 * Runs at a fixed wide landscape size; the tests expect the rail items tagged KmNavItem to be on
 * screen there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h800dp-land")
class SettingsScreensTest {
    @get:Rule val rule = createComposeRule()
    private lateinit var g: ServerGraph
    /**
     * Compose state read by SettingsScreen in setContent; assigning it recomposes the screen with
     * the new mode.
     */
    private var mode by mutableStateOf(ApplicationMode.SERVER)
    /**
     * Lazy because g is assigned only in setUp. The source is created on first use and then
     * reused, so the notification view model and the test read the same one.
     */
    private val sound by lazy { g.notificationSound() }

    /**
     * Each lambda builds its view model only when the host asks for that class. All of them share
     * g's repositories and mediator, so a change made on screen can be read back from g.
     */
    private fun viewModels(): Map<Class<*>, () -> ViewModel> {
        // One bundle of shared-config repositories, handed to the status, operability,
        // waiter-call, printer and MCQ view models.
        val shared = SettingsSharedConfigRepositories(g.status, g.ui, g.operability, g.orderConfig, g.printerConfig)
        val io = DispatchersModule.providesIODispatcher()
        // User preferences come from a DataStore built here on the graph's context and app scope.
        val userData = UserDataRepositoryImpl(UserPreferencesDataSource(
            DatastoreModule.providesUserPreferencesDataStore(g.context, io, g.appScope, UserPreferencesSerializer())))
        // ESC/POS printer endpoint used by the printer screen's test print.
        val endpoint = PrinterModule.providePrinterEndpoint(EscposEndpointPrinter(PrinterModule.providePrinterProtocolEncoder(EscposPrinterProtocolEncoder()), io))
        return mapOf(
            GeneralSettingsViewModel::class.java to { GeneralSettingsViewModel(g.appConfig, g.network) },
            NetworkSettingsViewModel::class.java to { NetworkSettingsViewModel(g.network, g.appConfig, KmServerRuntimeModule.provideConnectedKmClientsSource()) },
            UiSettingsViewModel::class.java to { UiSettingsViewModel(g.ui, userData) },
            StatusSettingsViewModel::class.java to { StatusSettingsViewModel(shared, g.appConfig, g.mcq, g.mediator) },
            OperabilitySettingsViewModel::class.java to { OperabilitySettingsViewModel(shared, g.mcq, g.appConfig, g.mediator) },
            NotificationSettingsViewModel::class.java to { NotificationSettingsViewModel(sound) },
            WaiterCallSettingsViewModel::class.java to {
                WaiterCallSettingsViewModel(g.waiter, AddonRuntimeModule.provideRegisteredAddonsSource(AddonRuntimeModule.provideOperatorMessageGateway()),
                    g.operators, g.appConfig, shared, g.mediator)
            },
            PrinterSettingsViewModel::class.java to { PrinterSettingsViewModel(shared, g.appConfig, g.mediator, endpoint) },
            LogsSettingsViewModel::class.java to { LogsSettingsViewModel(g.telemetry) },
            McqSettingsViewModel::class.java to { McqSettingsViewModel(g.mcq, g.appConfig, shared, g.mediator) },
        )
    }

    @Before
    fun setUp() {
        g = ServerGraph()
        // Stores server mode and destination 1 before any content is set.
        runBlocking { g.appConfig.setAppMode(ApplicationMode.SERVER); g.network.setDestinationId(1) }
        val activity = hiltStandIn(viewModels())
        // SettingsScreen takes its mode from the state field above, not from the stored app mode.
        rule.setContent { WithHiltStandIn(activity) { KmTheme { SettingsScreen(mode) } } }
    }

    @After fun tearDown() = g.close()

    private fun rail(label: String) = rule.onNode(hasTestTag("KmNavItem") and hasText(label))
    /**
     * Unlike rail, reports a missing item as false instead of failing.
     */
    private fun railShown(label: String) = rule.onAllNodes(hasTestTag("KmNavItem") and hasText(label)).fetchSemanticsNodes().isNotEmpty()
    /**
     * Editable text field found by its label.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))
    /**
     * Scrolls first, since the control may lie below the visible part of the screen.
     */
    private fun tap(text: String): SemanticsNodeInteraction = rule.onNodeWithText(text).performScrollTo().performClick()

    /**
     * g.watch returns a getter for the flow's latest value, and waitUntil polls it for up to 10
     * seconds, idling the main looper each time so posted work runs. On timeout it fails with the
     * last stored value and a dump of the semantics tree.
     */
    private fun <T> stored(flow: Flow<T>, ok: (T) -> Boolean) {
        val latest = g.watch(flow)
        try { rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); latest()?.let(ok) == true } } catch (e: Throwable) { throw AssertionError("$e; last stored: ${latest()}\n" + rule.onRoot().printToString(), e) }
    }

    @Test
    fun serverOnlyScreensAreHiddenInClientMode() {
        val common = listOf("Generali", "Rete", "Interfaccia", "Stati", "Operatività", "Notifiche", "Stampante")
        val serverOnly = listOf("Chiamata cameriere", "Log", "MCQ")
        // In SERVER mode all ten items show.
        assertTrue((common + serverOnly).all(::railShown))
        mode = ApplicationMode.CLIENT
        // Waits for the recomposition triggered by the mode change.
        rule.waitForIdle()
        assertTrue(common.all(::railShown))
        // In CLIENT mode the three server-only items are gone.
        assertTrue(serverOnly.none(::railShown))
    }

    @Test
    fun logsAreBehindThePasswordAndWriteTelemetry() {
        rail("Log").performClick()
        field("Password").performTextReplacement("sbagliata")
        rule.onNodeWithText("Conferma").performClick()
        // A wrong password shows an error and keeps the diagnostic toggle hidden.
        rule.onNodeWithText("Password errata").assertExists()
        rule.onAllNodes(hasText("Abilita log diagnostici")).fetchSemanticsNodes().let { assertTrue(it.isEmpty()) }
        field("Password").performTextReplacement("<logs-password>")
        // The right password unlocks the screen, and enabling diagnostic logs is then stored in
        // telemetry.
        rule.onNodeWithText("Conferma").performClick()
        tap("Abilita log diagnostici")
        stored(g.telemetry.telemetryConfig) { it.enabled }
    }

    @Test
    fun aChangeOnEachScreenReachesItsStore() {
        rail("Rete").performClick()
        // Opening the network screen is expected to store destination id 2, although setUp stored
        // 1.
        stored(g.network.networkConfig) { it.destinationId == 2 }
        field("Porta del server").performTextReplacement("9100")
        stored(g.network.networkConfig) { it.serverPort == 9100 }
        rail("Interfaccia").performClick()
        tap("Inverti immagine stato con categoria")
        stored(g.ui.uiConfig) { it.reverseImageStateWithCategory }
        rail("Stati").performClick()
        tap("Blocca avanzamento dopo il completamento")
        stored(g.status.statusConfig) { it.blockProgressionAfterCompletion }
        rail("Operatività").performClick()
        tap("Blocca modifiche agli ordini")
        stored(g.operability.operabilityConfig) { it.lockOrderChanges }
        rail("Notifiche").performClick()
        // The starting notification state is read first, so the check passes whichever way the
        // toggle begins.
        val before = runBlocking { sound.notificationSoundConfig.first().enableNotifications }
        // The switch is the toggleable node beneath the labelled row.
        rule.onNode(isToggleable() and hasAnyAncestor(hasText("Abilita notifiche"))).performClick()
        stored(sound.notificationSoundConfig) { it.enableNotifications != before }
        rail("Chiamata cameriere").performClick()
        tap("Abilita chiamata cameriere")
        stored(g.waiter.waiterCallConfig) { it.enableWaiterCall }
        rail("MCQ").performClick()
        tap("Abilita MCQ")
        stored(g.mcq.mcqConfig) { it.isEnabled }
        rail("Generali").performClick()
        // Tapping the server-mode toggle stores CLIENT; the screen's own mode state is left
        // unchanged.
        tap("Modalità server")
        stored(g.appConfig.appConfig) { it.appMode == ApplicationMode.CLIENT }
        // Sets a password directly; opening the dialog must not show it anywhere on screen.
        runBlocking { g.appConfig.setPassword("segreta") }
        tap("Password impostazioni")
        assertTrue(rule.onAllNodes(hasText("segreta", substring = true)).fetchSemanticsNodes().isEmpty())
        // The new password is stored only after "Accetta" is pressed.
        field("Password").performTextReplacement("nuova")
        rule.onNodeWithText("Accetta").performClick()
        stored(g.appConfig.appConfig) { it.password == "nuova" }
    }

    @Test
    fun printerTestPrintReachesTheListener() {
        // Listens on the loopback address on a free port with backlog 1; accept gives up after 10
        // seconds.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            server.soTimeout = 10_000
            // Accepts one connection on another thread and returns how many bytes the first read
            // got, at most 64, or -1 if the connection closed without data.
            val received = CompletableFuture.supplyAsync {
                server.accept().use { s -> s.soTimeout = 2_000; val b = ByteArray(64); s.getInputStream().read(b) }
            }
            rail("Stampante").performClick()
            rule.onNodeWithText("Generale").performClick()
            field("IP stampante").performTextReplacement("127.0.0.1")
            field("Porta stampante").performTextReplacement("${server.localPort}")
            // Waits until both printer settings are stored before printing, so the test print goes
            // to this listener.
            stored(g.printerConfig.printerConfig) { it.printerIp == "127.0.0.1" && it.printerPort == server.localPort }
            tap("Prova stampante")
            // A positive count means the test print delivered bytes to the listener within 10
            // seconds; get throws on timeout.
            assertTrue(received.get(10, TimeUnit.SECONDS) > 0)
        }
    }
}
