/*
 * Switches the app between a server and a client service so that only the requested one is
 * started. switchTo records the mode and stops the other service. When stopService reports that
 * service was running, awaitStopped suspends until a SERVICE_STOPPED broadcast names that class,
 * or four seconds pass. Only then does startFg launch the target, passing a number from
 * switchCounter as the "mode_switch_id" extra. Each stop and start step runs inside a trace
 * section.
 */
package it.solvatia.talritec.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Trace
import dagger.hilt.android.qualifiers.ApplicationContext
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.utils.StartupMetrics
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Coordina lo switch esclusivo Server ⇄ Client:
 *  - stop del current (await broadcast SERVICE_STOPPED)
 *  - start del target via startForegroundService (startService sotto API 26).
 */
class ServiceCoordinator @Inject constructor(
    @param:ApplicationContext val context: Context
) {
    /**
     * Volatile makes the last requested mode visible across threads, so a repeated request for the
     * same mode returns early.
     */
    @Volatile
    private var currentMode: ApplicationMode? = null
    /**
     * Starts at 0, so the first switch sends id 1, the second 2, and so on.
     */
    private val switchCounter = AtomicLong(0)

    suspend fun switchTo(mode: ApplicationMode) {
        if (currentMode == mode) return
        // The mode is recorded before the stop and start run, so a second call with the same mode
        // during the wait returns at once.
        currentMode = mode
        val switchId = switchCounter.incrementAndGet()
        when (mode) {
            ApplicationMode.SERVER -> {
                // trace returns the block's result, so stopping holds the Boolean from
                // stopService.
                val stopping = trace("startup:ServiceCoordinator_stopClient") {
                    context.stopService(Intent(context, ClientService::class.java))
                }
                // stopService is false when the service was not running: no stop broadcast comes.
                if (stopping) awaitStopped(ClientService::class.java)
                trace("startup:ServiceCoordinator_startServer") {
                    startFg<ServerService>(switchId)
                }
            }
            ApplicationMode.CLIENT -> {
                val stopping = trace("startup:ServiceCoordinator_stopServer") {
                    context.stopService(Intent(context, ServerService::class.java))
                }
                if (stopping) awaitStopped(ServerService::class.java)
                trace("startup:ServiceCoordinator_startClient") {
                    startFg<ClientService>(switchId)
                }
            }
        }
    }

    // Sezione di trace con nome troncato da StartupMetrics.
    private inline fun <R> trace(section: String, block: () -> R): R {
        // Ending the section in finally keeps begin and end paired even when the block throws.
        try {
            Trace.beginSection(StartupMetrics.truncateSectionName(section))
            return block()
        } finally {
            Trace.endSection()
        }
    }

    private inline fun <reified T : Service> startFg(modeSwitchId: Long) {
        val intent = Intent(context, T::class.java)
            .putExtra("mode_switch_id", modeSwitchId)
        // From API 26, startForegroundService is used, and the platform then expects the started
        // service to call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    /**
     * Sospende finché arriva il broadcast di service stopped per [serviceClass].
     * Timeout (default 4s) per evitare blocking infinito.
     */
    private suspend fun awaitStopped(serviceClass: Class<*>, timeoutMs: Long = SERVICE_STOP_TIMEOUT_MS) {
        // On timeout the null result is discarded and the switch goes on to start the target; the
        // cancellation also runs the invokeOnCancellation cleanup below.
        withTimeoutOrNull(timeoutMs) {
            suspendCancellableCoroutine<Unit> { cont ->
                val filter = IntentFilter(ACTION)
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(c: Context, i: Intent) {
                        // Matching the fully qualified class name ignores stop broadcasts for the
                        // other service, and the isCompleted check keeps a second matching
                        // broadcast from resuming twice.
                        if (i.getStringExtra("service") == serviceClass.name && !cont.isCompleted) {
                            context.unregisterReceiver(this)
                            cont.resume(Unit) { _, _, _ -> }
                        }
                    }
                }
                // From API 33 the receiver must declare its export state, and
                // RECEIVER_NOT_EXPORTED limits it to broadcasts from within the app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    context.registerReceiver(receiver, filter)
                }
                cont.invokeOnCancellation {
                    // runCatching covers the case where onReceive has already unregistered the
                    // receiver.
                    runCatching { context.unregisterReceiver(receiver) }
                }
            }
        }
    }

    companion object {
        /**
         * The receiver filters on this action, and the broadcast must also carry a "service" extra
         * holding the stopped class name.
         */
        private const val ACTION = "it.solvatia.talritec.SERVICE_STOPPED"
        private const val SERVICE_STOP_TIMEOUT_MS = 4000L
    }
}
