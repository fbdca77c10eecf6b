/*
 * Initializes the process. Hilt injects the telemetry and startup-recording fields during
 * super.onCreate. After that the app-onCreate markers are recorded, and debuggable builds get a
 * logging StrictMode thread policy. Sentry and startup telemetry start only when the per-process
 * startup policy enables them. Telemetry runs in an application-wide coroutine scope: one
 * coroutine emits a single Startup event, and another emits an ActiveClientsChanged event for each
 * later change in the WebSocket client count.
 */
package it.solvatia.talritec

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.StrictMode
import dagger.hilt.android.HiltAndroidApp
import it.talritec.core.telemetry.TelemetryEnvironment
import it.talritec.core.telemetry.infrastructure.Telemetry
import it.talritec.core.telemetry.infrastructure.TelemetryEvent
import it.solvatia.talritec.app.startup.startupInstrumentationPolicy
import it.solvatia.talritec.app.util.StartupRecorder
import it.solvatia.talritec.core.utils.StartupMetrics
import it.solvatia.talritec.core.utils.startSentry
import it.solvatia.talritec.network.server.plugins.WsActiveClientsTracker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var envTelemetry: TelemetryEnvironment

    @Inject
    lateinit var startupRecorder: StartupRecorder

    @Inject
    lateinit var telemetry: Telemetry

    /**
     * SupervisorJob keeps one failing telemetry coroutine from cancelling the other. The work runs
     * on Dispatchers.Default, off the main thread, and nothing here cancels the scope.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Re-reads the FLAG_DEBUGGABLE bit on every access. It gates the StrictMode policy and is also
     * passed to startSentry.
     */
    private val isDebuggable: Boolean get() = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    // Computed once per process.
    private val startupPolicy by lazy(LazyThreadSafetyMode.NONE) {
        startupInstrumentationPolicy("release")
    }

    override fun onCreate() {
        // Captured before super.onCreate so the recorded start includes the injection done there.
        // startupRecorder is only usable once super.onCreate has injected it, which is why
        // traceOnCreate comes after.
        val bootMs = StartupMetrics.elapsedRealtimeSinceStart()
        super.onCreate()
        traceOnCreate(bootMs)
        setStrictModePolicy()
        if (startupPolicy.initializeSentry) {
            startSentry(isDebuggable)
        }
        if (startupPolicy.emitStartupTelemetry) {
            // Bound before the coroutines below start reading envTelemetry.snapshot.
            envTelemetry.bindToScope()
            appScope.launch {
                telemetry.emit(
                    TelemetryEvent.Startup(
                        env = envTelemetry.snapshot,
                        release = "2.13.1r",
                        build = "59",
                        activeClientsCount = WsActiveClientsTracker.activeClientsCount()
                    )
                )
            }
            observeActiveClientsChanges()
        }
    }

    private fun observeActiveClientsChanges() {
        appScope.launch {
            // drop(1) discards the first delivered value, since the Startup event already reports
            // a count. distinctUntilChanged removes repeats: deliveries 1, 2, 2, 3 become events
            // for 2 and 3 only.
            WsActiveClientsTracker.activeClientsCountFlow
                .drop(1)
                .distinctUntilChanged()
                .collect { activeClients ->
                    telemetry.emit(
                        TelemetryEvent.ActiveClientsChanged(
                            env = envTelemetry.snapshot,
                            release = "2.13.1r",
                            build = "59",
                            activeClientsCount = activeClients
                        )
                    )
                }
        }
    }

    // Records the Application.onCreate start/end markers and logs the phase.
    private fun traceOnCreate(startMs: Long) {
        startupRecorder.markAt("t_app_onCreate_start", startMs)
        startupRecorder.mark("t_app_onCreate_end")
        StartupMetrics.logPhase("app_onCreate")
    }

    private fun setStrictModePolicy() {
        if (isDebuggable) {
            // The thread policy applies to the calling main thread, and penaltyLog only logs
            // violations rather than failing on them.
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build()
            )
        }
    }
}
