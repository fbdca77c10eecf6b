package it.solvatia.talritec.handler

import io.ktor.server.application.Application
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import it.solvatia.talritec.core.common.network.di.Dispatcher
import it.solvatia.talritec.core.common.network.di.KmDispatcher
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.models.app.defaultNetworkConfig
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.utils.KmLog
import it.solvatia.talritec.network.server.ServerInfoProvider
import it.solvatia.talritec.network.server.addonruntime.AddonOperatorMessageGateway
import it.solvatia.talritec.network.server.configureRouting
import it.solvatia.talritec.network.server.plugins.WsActiveClientsTracker
import java.net.BindException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Creates (but does not start) an embedded Ktor CIO server.
 */
fun createEngine(host: String, port: Int, module: Application.() -> Unit): EmbeddedServer<*, *> =
    embeddedServer(CIO, port = port, host = host, module = module)

@Singleton
class ServerHandler @Inject constructor (
	private val mediator: Mediator,
	private val networkConfigRepository: NetworkConfigRepository,
	@param:Dispatcher(KmDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
	private val operatorMessageGateway: AddonOperatorMessageGateway
) : ModeHandler {
	// Collector launched by start; cancelled by stop and before any new launch.
	private var configJob: Job? = null
	// Written only by startEngine and stopEngine, and both run under engineMutex.
	private var engine: EmbeddedServer<*, *>? = null

	@Inject
	lateinit var kmLogger: KmLog

	// scope dedicato all'handler
	private val scope = CoroutineScope(SupervisorJob() + ioDispatcher + CoroutineName("ServerHandler"))

	// Mutex per serializzare restart a livello applicativo
	private val engineMutex = Mutex()

	// start proceeds only from false and stop only from true, so repeated calls do nothing.
	private val started = AtomicBoolean(false)

	// Set on the IO scope and read by stop after the engine is gone, so it is volatile.
	@Volatile
	private var lastEndpoint: Endpoint? = null

	@OptIn(FlowPreview::class)
	override suspend fun start() {
		if (!started.compareAndSet(false, true)) return

		// Consenti restart dell'handler: cancella un eventuale job precedente
		configJob?.cancel()
		configJob = networkConfigRepository
			.networkConfig
			.map { cfg ->
				val port = cfg.serverPort.takeIf { it in 1..MAX_PORT } ?: defaultNetworkConfig.serverPort
				Endpoint(host = DEFAULT_HOST, port = port)
			}
			.distinctUntilChanged()
			.debounce(CONFIG_DEBOUNCE)
			.onEach { endpoint ->
				// Serializza riavvii
				engineMutex.withLock {
					try {
						stopEngine()
						// Attendi che la porta sia effettivamente libera
						waitPortFree(endpoint.host, endpoint.port, PORT_RELEASE_WAIT)
						startEngine(endpoint)
					} catch (e: Exception) {
						// Any failure, including the last BindException or a waitPortFree timeout,
						// is only printed, and no engine runs until the next distinct port
						// arrives.
						println("ServerHandler | Failed to (re)start engine on $endpoint: ${e.stackTraceToString()}")
					}
				}
			}
			.catch { t ->
				println("ServerHandler | Config stream failed: ${t.stackTraceToString()}")
			}
			.flowOn(ioDispatcher)
			.launchIn(scope)
	}

	override suspend fun stop() {
		if (!started.compareAndSet(true, false)) return
		configJob?.cancel()
		configJob = null
		// Uses the same lock as the collector, so stopping waits for a restart in progress.
		engineMutex.withLock {
			stopEngine()
		}
		// Attendi che la porta dell'ultimo endpoint sia libera
		lastEndpoint?.let { ep ->
			waitPortFree(ep.host, ep.port, PORT_RELEASE_WAIT)
		}
	}

	// --- Internals ---

	private suspend fun startEngine(initial: Endpoint) {
		var endpoint = initial
		var attempt = 0
		var backoff = INITIAL_BACKOFF

		while (true) {
			attempt++
			try {
				val server = createEngine(endpoint.host, endpoint.port) {
					configureRouting(
						myMediator = mediator,
						logger = kmLogger,
						serverInfoProvider = ServerInfoProvider("2.13.1"),
						wsActiveClientsTracker = WsActiveClientsTracker,
						operatorMessageGateway = operatorMessageGateway
					)
				}
				// Recorded before start, so stop still waits on this port if start throws.
				lastEndpoint = endpoint
				server.start(wait = false)
				engine = server
				return
			} catch (be: BindException) {
				// Fallback se l'host non è 0.0.0.0: prova 0.0.0.0
				if (endpoint.host != DEFAULT_HOST) {
					waitPortFree(DEFAULT_HOST, endpoint.port, PORT_RELEASE_WAIT)
					endpoint = endpoint.copy(host = DEFAULT_HOST)
					continue
				}
				// At most three attempts: attempts 1 and 2 are followed by 250 and 450 ms plus
				// 25–74 ms of jitter, and attempt 3 rethrows.
				if (attempt >= MAX_START_RETRIES) throw be
				// Attendi che la porta sia davvero libera prima del prossimo tentativo
				waitPortFree(endpoint.host, endpoint.port, PORT_RELEASE_WAIT)
				delay(backoff + jitter())
				// 250 ms grows to 450, 810 and 1458 ms, and after that it stays at the 2000 ms
				// cap.
				backoff = (backoff * BACKOFF_MULTIPLIER).coerceAtMost(MAX_BACKOFF)
			}
		}
	}

	private fun stopEngine() {
		// No grace period and at most 3000 ms to shut down; with a null engine nothing happens.
		engine?.stop(GRACE_PERIOD_MS, STOP_TIMEOUT_MS)
		engine = null
	}

	@OptIn(ExperimentalCoroutinesApi::class)
	private suspend fun waitPortFree(host: String, port: Int, timeout: Duration) {
		// Throws TimeoutCancellationException once the timeout (30 s at every call site) passes
		// without a successful bind.
		withTimeout(timeout) {
			var delayTime = INITIAL_PORT_CHECK_DELAY
			while (true) {
				val free = runInterruptible(ioDispatcher) {
					try {
						// A successful bind with reuseAddress means the port is free, and use
						// closes the probe socket right away.
						ServerSocket().use { s ->
							s.reuseAddress = true
							s.bind(InetSocketAddress(host, port))
						}
						true
					} catch (_: Exception) {
						false
					}
				}
				if (free) break
				delay(delayTime)
				// Backoff graduale fino a max
				if (delayTime < MAX_PORT_CHECK_DELAY) {
					// Delays go 150, 240, 384, 614, 983 and about 1573 ms, then stay there,
					// because growth stops once the delay passes 1500.
					delayTime = (delayTime * PORT_CHECK_BACKOFF_MULTIPLIER)
				}
			}
		}
	}

	// The upper bound is exclusive, so the jitter is 25 to 74 ms.
	private fun jitter(): Duration =
		Random.nextLong(JITTER_MIN_MS, JITTER_MAX_MS).milliseconds

	private companion object {
		const val MAX_PORT = 65535
		const val DEFAULT_HOST = "0.0.0.0"

		val CONFIG_DEBOUNCE = 300.milliseconds

		const val MAX_START_RETRIES = 3
		val INITIAL_BACKOFF = 250.milliseconds
		val MAX_BACKOFF = 2.seconds
		const val BACKOFF_MULTIPLIER = 1.8
		const val JITTER_MIN_MS = 25L
		const val JITTER_MAX_MS = 75L

		const val GRACE_PERIOD_MS = 0L
		const val STOP_TIMEOUT_MS = 3000L

		val PORT_RELEASE_WAIT = 30.seconds
		val INITIAL_PORT_CHECK_DELAY = 150.milliseconds
		val MAX_PORT_CHECK_DELAY = 1500.milliseconds
		const val PORT_CHECK_BACKOFF_MULTIPLIER = 1.6
	}
}

/**
 * Data class equality is what lets distinctUntilChanged drop repeated configs.
 */
private data class Endpoint(val host: String, val port: Int)
