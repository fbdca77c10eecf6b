/*
 * Robolectric tests that start MainActivity on a 1280x800 dp landscape screen and check what a
 * user would see and reach: the main tabs, the start-up wizard, and the local HTTP server run by
 * ServerService. runMainLooperUntil advances the main looper in step with wall-clock time while
 * polling a condition. The compose helpers walk Compose semantics trees under a View to read
 * texts, bounds and actions, and httpGet probes the server. Robolectric only records service
 * starts, so each test takes the recorded Intent and builds ServerService itself.
 */
package it.solvatia.talritec

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import dagger.hilt.android.EntryPointAccessors
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.models.app.OrderCardLayout
import it.solvatia.talritec.service.ServerService
import it.solvatia.talritec.service.ServiceEntryPoints
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Runs the main looper (fake clock in step with real time) until [done] holds or [seconds] pass. */
fun runMainLooperUntil(seconds: Long, done: () -> Boolean): Boolean {
    ShadowChoreographer.setPaused(true) // frames only as the clock advances: endless animations can't stall idleFor
    // The deadline is in nanoseconds, so 20 seconds is 20_000_000_000 ns. System.nanoTime is
    // monotonic, so changes to the wall clock do not move it.
    val end = System.nanoTime() + seconds * 1_000_000_000
    while (System.nanoTime() < end) {
        // Each pass moves the fake clock 20 ms, runs whatever falls due, then checks. The sleep
        // below gives real background threads, such as the server, roughly the same time to
        // progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return true
        Thread.sleep(20)
    }
    // Timeout. Callers wrap this in assertTrue, so false fails the test.
    return false
}

/** Texts of the Compose semantics nodes under [view]. */
fun composeTexts(view: View): List<String> = when {
    // A Compose root: collects every Text of the unmerged tree, so texts inside merged elements
    // such as buttons are still found one by one.
    view is ViewRootForTest -> buildList {
        fun walk(n: SemanticsNode) {
            // Text holds a list of AnnotatedString. Each entry is added on its own, depth first in
            // tree order.
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
            n.children.forEach(::walk)
        }
        walk(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    // Plain view groups recurse into each child in child order; other views contribute nothing.
    view is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The merged Compose nodes under [view], as a user finds them. */
fun composeNodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> buildList {
        // Pre-order walk of the merged tree, a node before its children, so first() in the callers
        // finds the outermost match.
        fun walk(n: SemanticsNode) { add(n); n.children.forEach(::walk) }
        walk(view.semanticsOwner.rootSemanticsNode)
    }
    is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** The [key] action of the first merged Compose node under [view] that has it and shows [label], as a user finds it. */
fun <T : Function<Boolean>> composeAction(view: View, label: String, key: SemanticsPropertyKey<AccessibilityAction<T>>): T =
    composeNodes(view).first { n ->
        n.config.getOrNull(key) != null && (label in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() ||
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label })
    }.config[key].action!!

/** Bounds in its window of the first merged Compose node under [view] that shows [text], or null. */
fun composeBounds(view: View, text: String): Rect? =
    composeNodes(view).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }?.boundsInWindow

/** A tablet on the LAN: Robolectric's default network has no capabilities, which reads as offline. */
fun onTheLan(app: Application) = app.getSystemService(ConnectivityManager::class.java)!!.let { cm ->
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        // The capabilities are set on the current active network, so code that queries
        // ConnectivityManager afterwards sees internet over Wi-Fi.
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    })
}

/** Measures and lays out every Compose root under [view], as drawing a frame would. */
fun measureCompose(view: View): Unit = when (view) {
    is ViewRootForTest -> view.measureAndLayoutForTest()
    is ViewGroup -> (0 until view.childCount).forEach { measureCompose(view.getChildAt(it)) }
    else -> Unit
}

/**
 * Returns the status code and body, or -1 with an empty body on any failure, including a refused
 * connection or a timeout. A status of 400 or more also gives -1, because inputStream throws for
 * those.
 */
fun httpGet(url: String): Pair<Int, String> = runCatching {
    (URL(url).openConnection() as HttpURLConnection).run {
        // Up to 1 s to connect and 2 s to read, so one failed probe takes at most about 3 s of the
        // polling window.
        connectTimeout = 1000; readTimeout = 2000
        responseCode to inputStream.bufferedReader().readText()
    }
}.getOrDefault(-1 to "")

/**
 * Landscape 1280x800 dp, the tablet size on which the tabs and wizard steps are checked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class AppStartTest {

    @Test
    fun appStartsShellAndServerModeAnswersOnLoopback() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // Binding port 0 makes the OS pick a free port. Closing the socket releases it for the
        // server to bind later.
        val port = ServerSocket(0).use { it.localPort }
        // Only create(), so the settings can be stored before start and resume compose the screen
        // from them.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val entry = EntryPointAccessors.fromApplication(app, ServiceEntryPoints::class.java)
        // Stored as a configured server on the chosen port, so the activity opens the main shell
        // instead of the wizard.
        runBlocking {
            activity.appConfigRepository.setAppMode(ApplicationMode.SERVER)
            entry.networkConfigRepository().setServerPort(port)
            activity.appConfigRepository.setConfigured(true)
        }
        controller.start().resume().visible()

        val tabs = listOf("Home", "Ordini", "Totali", "Messaggi", "Impostazioni")
        // Waits until all five tab labels are on screen.
        assertTrue(runMainLooperUntil(20) { composeTexts(activity.window.decorView).containsAll(tabs) })

        val started = shadowOf(app)
        // The app asks for the service on its own schedule, so the test waits until an Intent has
        // been recorded.
        assertTrue(runMainLooperUntil(20) { started.peekNextStartedService() != null })
        val intent = started.nextStartedService
        assertEquals(ServerService::class.java.name, intent.component?.className)
        // Built from the recorded Intent and given one start command, as Android would do after
        // startService: flags 0, start id 1.
        val service = Robolectric.buildService(ServerService::class.java, intent).create().startCommand(0, 1)

        var status = -1 to ""
        // Polls the loopback status endpoint and keeps the last response for the body check below.
        assertTrue(runMainLooperUntil(20) { httpGet("http://127.0.0.1:$port/api/v1/status").also { status = it }.first == 200 })
        assertTrue(status.second.contains("ok"))
        service.destroy()
        // Once the service is destroyed the port no longer answers, so httpGet reports -1.
        assertEquals(-1, httpGet("http://127.0.0.1:$port/api/v1/status").first)
    }

    @Test
    fun aFirstStartOpensTheWizardWhoseServerChoiceStartsTheShellAndTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val port = ServerSocket(0).use { it.localPort }
        // setup() runs the whole start-up with nothing stored, which is a first start.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView
        // Measures before each read, because Robolectric draws no frames and newly composed
        // content would otherwise have no layout.
        val texts = { measureCompose(root); composeTexts(root) }
        // The first argument is the failure message, so a failure prints what was on screen.
        assertTrue(texts().toString(), runMainLooperUntil(20) { "Scegli il ruolo di questo dispositivo" in texts() })
        // Impostazioni is a tab of the main shell, so its absence shows the wizard is on screen
        // alone.
        assertFalse("Impostazioni" in texts())
        // The step indicator shows its three steps side by side, left to right
        val steps = listOf("Ruolo", "Configurazione", "Fine").map { composeBounds(root, it) }
        // Every step label must be laid out with a non-zero width and height.
        assertTrue(steps.toString(), steps.all { it != null && it.width > 0 && it.height > 0 })
        // zipWithNext pairs Ruolo with Configurazione and Configurazione with Fine. Each right
        // edge must not pass the next label's left edge.
        assertTrue(steps.toString(), steps.zipWithNext().all { (a, b) -> a!!.right <= b!!.left })

        composeAction(root, "Continua", SemanticsActions.OnClick)() // the first role is Server
        // Avanti appears on the configuration step, so it marks the move past the role choice.
        assertTrue(texts().toString(), runMainLooperUntil(10) { "Avanti" in texts() })
        composeBounds(root, "Server").let { assertTrue("$it", it!!.width > 0) }
        // Sets the text of the field labelled Porta del server, as typing would, to the free port
        // found above.
        composeAction(root, "Porta del server", SemanticsActions.SetText)(AnnotatedString("$port"))
        composeAction(root, "Avanti", SemanticsActions.OnClick)()
        assertTrue(texts().toString(), runMainLooperUntil(10) { "Inizia a usare l'app" in texts() })
        composeAction(root, "Inizia a usare l'app", SemanticsActions.OnClick)()
        // Finishing the wizard must bring up the shell tabs.
        assertTrue(texts().toString(), runMainLooperUntil(20) { texts().containsAll(listOf("Home", "Ordini", "Impostazioni")) })

        // The service ServiceCoordinator asked for last runs, as Android would run it
        val started = shadowOf(app)
        var intent: Intent? = null
        assertTrue(runMainLooperUntil(20) {
            // generateSequence drains every Intent recorded so far and keeps the last one, if any.
            // The check repeats until that Intent names ServerService.
            generateSequence { started.nextStartedService }.lastOrNull()?.let { intent = it }
            intent?.component?.className == ServerService::class.java.name
        })
        val service = Robolectric.buildService(ServerService::class.java, intent).create().startCommand(0, 1)
        assertTrue(runMainLooperUntil(20) { httpGet("http://127.0.0.1:$port/api/v1/status").first == 200 })
        service.destroy()
        controller.pause().stop().destroy()
        // One more second of looper time, so work posted during destroy runs before the next test.
        runMainLooperUntil(1) { false }
    }

    @Test
    fun aStoredVerticalCardLayoutOpensOnTheOrdersNotOnHome() {
        // Marks the network as connected before the activity is built, so it starts online.
        onTheLan(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        runBlocking {
            activity.appConfigRepository.setAppMode(ApplicationMode.SERVER)
            activity.appConfigRepository.setConfigured(true)
            // VERTICAL is stored before start; the test expects the orders page to open instead of
            // Home.
            activity.uiConfigRepository.setOrderCardLayout(OrderCardLayout.VERTICAL)
        }
        controller.start().resume().visible()
        // Robolectric draws no frames, and Compose measures changed content as it draws: measure it here
        val root = activity.window.decorView
        val texts = { measureCompose(root); composeTexts(root) }
        // Waits for the empty-orders text.
        assertTrue(texts().toString(), runMainLooperUntil(20) { "Nessun ordine" in texts() })
        // Three more seconds with no condition, so a late switch to another page would have time
        // to show.
        runMainLooperUntil(3) { false }
        // Nessun messaggio must not have appeared during that wait.
        assertFalse(texts().toString(), "Nessun messaggio" in texts())
        controller.pause().stop().destroy()
        // Runs the frame it last asked for: Compose's main dispatcher outlives the test and would wait on it for good
        runMainLooperUntil(1) { false }
    }
}
