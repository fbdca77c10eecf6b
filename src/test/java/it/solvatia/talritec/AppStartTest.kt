package it.solvatia.talritec

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
    val end = System.nanoTime() + seconds * 1_000_000_000
    while (System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** Texts of the Compose semantics nodes under [view]. */
fun composeTexts(view: View): List<String> = when {
    view is ViewRootForTest -> buildList {
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
            n.children.forEach(::walk)
        }
        walk(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    view is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** A tablet on the LAN: Robolectric's default network has no capabilities, which reads as offline. */
fun onTheLan(app: Application) = app.getSystemService(ConnectivityManager::class.java)!!.let { cm ->
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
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

fun httpGet(url: String): Pair<Int, String> = runCatching {
    (URL(url).openConnection() as HttpURLConnection).run {
        connectTimeout = 1000; readTimeout = 2000
        responseCode to inputStream.bufferedReader().readText()
    }
}.getOrDefault(-1 to "")

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class AppStartTest {

    @Test
    fun appStartsShellAndServerModeAnswersOnLoopback() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val port = ServerSocket(0).use { it.localPort }
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val entry = EntryPointAccessors.fromApplication(app, ServiceEntryPoints::class.java)
        runBlocking {
            activity.appConfigRepository.setAppMode(ApplicationMode.SERVER)
            entry.networkConfigRepository().setServerPort(port)
            activity.appConfigRepository.setConfigured(true)
        }
        controller.start().resume().visible()

        val tabs = listOf("Home", "Ordini", "Totali", "Messaggi", "Impostazioni")
        assertTrue(runMainLooperUntil(20) { composeTexts(activity.window.decorView).containsAll(tabs) })

        val started = shadowOf(app)
        assertTrue(runMainLooperUntil(20) { started.peekNextStartedService() != null })
        val intent = started.nextStartedService
        assertEquals(ServerService::class.java.name, intent.component?.className)
        val service = Robolectric.buildService(ServerService::class.java, intent).create().startCommand(0, 1)

        var status = -1 to ""
        assertTrue(runMainLooperUntil(20) { httpGet("http://127.0.0.1:$port/api/v1/status").also { status = it }.first == 200 })
        assertTrue(status.second.contains("ok"))
        service.destroy()
        assertEquals(-1, httpGet("http://127.0.0.1:$port/api/v1/status").first)
    }

    @Test
    fun aStoredVerticalCardLayoutOpensOnTheOrdersNotOnHome() {
        onTheLan(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        runBlocking {
            activity.appConfigRepository.setAppMode(ApplicationMode.SERVER)
            activity.appConfigRepository.setConfigured(true)
            activity.uiConfigRepository.setOrderCardLayout(OrderCardLayout.VERTICAL)
        }
        controller.start().resume().visible()
        // Robolectric draws no frames, and Compose measures changed content as it draws: measure it here
        val root = activity.window.decorView
        val texts = { measureCompose(root); composeTexts(root) }
        assertTrue(texts().toString(), runMainLooperUntil(20) { "Nessun ordine" in texts() })
        runMainLooperUntil(3) { false }
        assertFalse(texts().toString(), "Nessun messaggio" in texts())
    }
}
