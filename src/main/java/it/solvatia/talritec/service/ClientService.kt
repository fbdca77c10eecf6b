/*
 * Starts the client handler on the IO dispatcher, then keeps the notification text in step with
 * the network config, and stops the handler when the service is torn down. Dependencies come
 * lazily from the Hilt application entry point. onServiceStarted creates the collector scope that
 * onServiceStopped cancels. onServiceStopped launches the stop job that onDestroy waits on before
 * sending its broadcast.
 */
package it.solvatia.talritec.service

import android.content.Intent
import dagger.hilt.android.EntryPointAccessors
import it.solvatia.talritec.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ClientService : BaseKmService() {

    private val entry: ServiceEntryPoints by lazy {
        EntryPointAccessors.fromApplication(
            applicationContext,
            ServiceEntryPoints::class.java
        )
    }

    private var configCollectorScope: CoroutineScope? = null
    /**
     * Set by onServiceStopped and joined in onDestroy; if it stays null, the join is skipped.
     */
    private var stoppingJob: Job? = null

    override fun startupNotificationText(): String {
        return getString(R.string.notification_client_starting)
    }

    override fun runningNotificationText(): String {
        return getString(R.string.notification_client_running)
    }

    override suspend fun onServiceStarted() {
        val dispatcher = entry.ioDispatcher()

        val handler = entry.clientHandler()
        // withContext suspends until start returns, so config collection begins only after the
        // handler has started.
        withContext(dispatcher) { handler.start() }

        val configRepository = entry.networkConfigRepository()
        val collectorScope =
            CoroutineScope(dispatcher + SupervisorJob())
        collectorScope.launch {
            configRepository.networkConfig.collect { config ->
                val target = "${config.serverHost}:${config.serverPort}".takeIf { config.serverHost.isNotEmpty() }
                    ?: getString(R.string.notification_client_running_default_host_port)
                // Reuses id 1, so each config emission replaces the earlier notification instead
                // of adding another.
                notificationManager.notify(
                    1,
                    buildNotification(
                        getString(R.string.notification_client_running_on, target),
                    )
                )
            }
        }
        configCollectorScope = collectorScope
    }

    override fun onServiceStopped() {
        configCollectorScope?.cancel()
        // A fresh scope is needed because the collector scope was just cancelled; nothing here
        // cancels this one.
        val scope = CoroutineScope(entry.ioDispatcher() + SupervisorJob())
        stoppingJob =
            scope.launch {
                entry.clientHandler().stop()
            }
    }

    override fun onDestroy() {
        // super.onDestroy runs onServiceStopped, which launches the stop; then this blocks until
        // the stop completes, so the broadcast follows it.
        super.onDestroy()
        // Blocks the calling thread until the handler's stop finishes.
        runBlocking {
            stoppingJob?.join()
        }

        sendBroadcast(
            Intent("it.solvatia.talritec.SERVICE_STOPPED")
                .putExtra("service", this::class.java.name)
        )
    }
}
