package it.solvatia.talritec.service

import android.content.Intent
import dagger.hilt.android.EntryPointAccessors
import it.solvatia.talritec.R
import it.solvatia.talritec.core.common.DefaultSharedInfoProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Foreground service che avvia e ferma ServerHandler e ClientHandler.
 *
 * Eredita la logica foreground da [BaseKmService]. Lo stop degli handler
 * viene lanciato in [onServiceStopped] e atteso in [onDestroy].
 */
class ServerService : BaseKmService() {

    /**
     * Lazy because applicationContext is not available until the service is attached.
     */
    private val entry: ServiceEntryPoints by lazy {
        EntryPointAccessors.fromApplication(
            applicationContext,
            ServiceEntryPoints::class.java,
        )
    }

    /** Evita un doppio avvio degli handler. */
    private val started = AtomicBoolean(false)

    private var stoppingJob: Job? = null

    override fun startupNotificationText(): String =
        getString(R.string.notification_server_starting)

    override fun runningNotificationText(): String =
        getString(R.string.notification_server_running)

    override suspend fun onServiceStarted() {
        // Only the first call starts the handlers. Later calls return until onDestroy clears the
        // flag.
        if (!started.compareAndSet(false, true)) return

        // Avvia i due handler sul dispatcher IO.
        withContext(entry.ioDispatcher()) {
            entry.serverHandler().start()
            entry.clientHandler().start()
        }

        // Aggiorna la notifica con IP e porta del server appena avviato.
        val cfg = withContext(entry.ioDispatcher()) {
            // first() reads one snapshot, so later port changes do not update the notification.
            entry.networkConfigRepository().networkConfig.first()
        }
        val localIP = DefaultSharedInfoProvider.getDeviceIp()
        notificationManager.notify(
            1,
            buildNotification(getString(R.string.notification_server_running_on, localIP, cfg.serverPort)),
        )
    }

    override fun onServiceStopped() {
        // Lancia lo stop dei due handler su uno scope separato e registra il job,
        // così onDestroy può attenderlo.
        stoppingJob = CoroutineScope(entry.ioDispatcher() + SupervisorJob()).launch {
            // Handlers stop in the reverse of their start order: client first, then server.
            entry.clientHandler().stop()
            entry.serverHandler().stop()
        }
    }

    /**
     * Blocks the calling thread until both handlers have stopped; super.onDestroy runs
     * onServiceStopped, which launches the stop.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Aspetta lo stop dei due handler in blocking.
        runBlocking { stoppingJob?.join() }
        // Cleared only after the stop has finished, so a new start cannot overlap a stop still in
        // progress.
        started.set(false)
        // Segnala che il service ha terminato.
        sendBroadcast(
            Intent("it.solvatia.talritec.SERVICE_STOPPED")
                .putExtra("service", javaClass.name),
        )
    }
}
