/*
 * Runs the whole app under Robolectric as a long-lived process and stands in for Android where
 * Robolectric only records. System properties choose a server setup, a client setup or a first
 * start. The loop then replays recorded service starts and stops onto one live service and
 * advances the main looper in step with real time. Every pngEvery seconds it saves a PNG of the
 * window and prints a status line. It ends after run.seconds, or with 0 only when the process is
 * stopped.
 */
package it.solvatia.talritec

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import dagger.hilt.android.EntryPointAccessors
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.network.server.plugins.WsActiveClientsTracker
import it.solvatia.talritec.service.ServiceEntryPoints
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Runs the app as on a tablet until stopped or run.seconds (0: no limit) pass; see README "Running the app".
 * Properties: run.mode=server|client (none: a first start), run.port, run.host, run.destination, run.seconds, run.png, run.pngEvery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {

    @Test
    fun run() {
        // Reads run.<k>, and blank values count as unset, so -Drun.mode= gives a first start.
        val prop = { k: String -> System.getProperty("run.$k")?.takeIf { it.isNotBlank() } }
        // No run.mode: a first start with nothing stored, which opens the start-up wizard
        val mode = prop("mode")
        val server = mode == "server"
        // 0 means no time limit; a non-numeric value fails with NumberFormatException.
        val seconds = prop("seconds")?.toLong() ?: 0L
        val png = prop("png")?.let(::File)
        // Defaults to a screenshot and a status line every 5 seconds.
        val pngEvery = prop("pngEvery")?.toLong() ?: 5L
        // frames only as the clock advances (else an endless animation keeps the looper busy at one instant)
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // The network is marked online before the activity is built.
        onTheLan(app)
        val net = EntryPointAccessors.fromApplication(app, ServiceEntryPoints::class.java).networkConfigRepository()
        // Only created, so the stored settings below are in place before the screen is composed.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        // Stored as the start-up wizard stores them (StartupWizardViewModel)
        if (mode != null) runBlocking {
            val repo = activity.appConfigRepository
            val port = prop("port")?.toInt()
            if (server) {
                repo.setAppMode(ApplicationMode.SERVER)
                // A server uses the one port both to listen and as its own client port.
                port?.let { net.setServerPort(it); net.setClientPort(it) }
            } else {
                repo.setAppMode(ApplicationMode.CLIENT)
                prop("host")?.let { net.setServerHost(it) }
                port?.let { net.setServerPort(it) }
                // Only the properties given are stored; the others keep their stored or default
                // values.
                prop("destination")?.toInt()?.let { net.setDestinationId(it) }
            }
            // Marked configured last, after mode and network, so the activity opens the shell
            // instead of the wizard.
            repo.setConfigured(true)
        }
        controller.start().resume().visible()

        val shadowApp = shadowOf(app)
        var service: ServiceController<out Service>? = null
        // With no limit the deadline is Long.MAX_VALUE, so the loop runs until the process is
        // stopped.
        val end = if (seconds > 0) System.nanoTime() + seconds * 1_000_000_000 else Long.MAX_VALUE
        var nextShot = 0L
        // Start ids count up across all started services, as Android hands them out.
        var startId = 0
        // Time of the previous pass, used to size each clock step.
        var last = System.nanoTime()
        while (System.nanoTime() < end) {
            // Android would run the services ServiceCoordinator stops and starts; Robolectric only records them
            while (true) {
                // Drains every recorded stop. Only a stop whose class name matches the live
                // service destroys it; the others are dropped.
                val stopped: Intent = shadowApp.nextStoppedService ?: break
                if (service?.get()?.javaClass?.name == stopped.component?.className) { service?.destroy(); service = null }
            }
            while (true) {
                val started: Intent = shadowApp.nextStartedService ?: break
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(started.component!!.className) as Class<out Service>
                // A start for the class already running reuses that instance and only delivers
                // another onStartCommand. A different class replaces it, and the old service is
                // destroyed first.
                if (service?.get()?.javaClass != cls) {
                    service?.destroy()
                    // create() runs onCreate once for each new instance.
                    service = Robolectric.buildService(cls, started).create()
                }
                // Called directly, so each recorded start reaches the service with its own Intent
                // and a fresh id.
                service!!.get().onStartCommand(started, 0, ++startId)
            }
            // the fake clock follows real time (at most 100 ms a step when frames are slow)
            val now = System.nanoTime()
            // Advances the fake clock by the real time since the last pass, clamped to 1–100 ms. A
            // 350 ms stall advances only 100 ms, and a pass under 1 ms still advances 1 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(((now - last) / 1_000_000).coerceIn(1, 100)))
            last = now
            Thread.sleep(10)
            if (System.nanoTime() >= nextShot) {
                // The next shot is timed from now, so slow passes push later shots back instead of
                // bunching them up.
                nextShot = System.nanoTime() + pngEvery * 1_000_000_000
                png?.let { saveWindow(activity, it) }
                // Server runs print the number of connected WebSocket clients; client runs print
                // the state of their own connection.
                println(
                    "RunApp | mode=${if (server) "server" else "client"} service=${service?.get()?.javaClass?.simpleName} " +
                        if (server) "wsClients=${WsActiveClientsTracker.activeClientsCount()}" else "ws=${activity.wsConnectionStatusStore.state.value}"
                )
            }
        }
        service?.destroy()
        controller.pause().stop().destroy()
    }

    private fun saveWindow(activity: MainActivity, file: File) {
        val root = activity.window.decorView
        // A window that is not laid out yet has zero size, which Bitmap.createBitmap rejects, so
        // the shot is skipped.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // With the NATIVE graphics mode, drawing the decor view renders real pixels into the
        // bitmap.
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        // Written to a .tmp file and then renamed, so the PNG path is replaced only after the file
        // is fully written.
        val tmp = File(file.absolutePath + ".tmp")
        // The quality of 100 has no effect for PNG, which is lossless.
        tmp.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        tmp.renameTo(file)
    }
}
