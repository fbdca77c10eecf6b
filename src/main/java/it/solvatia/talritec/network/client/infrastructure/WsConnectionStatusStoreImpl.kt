/*
 * Holds the current WebSocket connection status as a StateFlow and updates it through setter
 * calls. Each setter first cancels any pending timer job and then publishes a new
 * WsConnectionStatus. Two timer jobs run on a private scope. After a Connected status, one job
 * returns the state to Hidden after a short display time. After a retry, the other job republishes
 * the retry status once per second with a decreasing remaining-seconds value. The setters take no
 * lock.
 */
package it.solvatia.talritec.network.client.infrastructure

import it.solvatia.talritec.core.common.network.di.Dispatcher
import it.solvatia.talritec.core.common.network.di.KmDispatcher
import it.solvatia.talritec.network.common.WsConnectionError
import it.solvatia.talritec.network.common.WsConnectionErrorType
import it.solvatia.talritec.network.common.WsConnectionStatus
import it.solvatia.talritec.network.common.WsConnectionStatusStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Singleton
class WsConnectionStatusStoreImpl @Inject constructor(
    @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
) : WsConnectionStatusStore {

    /**
     * SupervisorJob keeps one failing timer coroutine from cancelling the scope, so later setters
     * can still launch jobs on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    /**
     * Starts as Hidden, so collectors see no banner until a setter runs.
     */
    private val _state = MutableStateFlow<WsConnectionStatus>(WsConnectionStatus.Hidden)
    override val state: StateFlow<WsConnectionStatus> = _state

    /**
     * At most one countdown and one auto-hide job are tracked, and each setter cancels the
     * existing one before replacing it.
     */
    private var countdownJob: Job? = null
    private var connectedClearJob: Job? = null

    override fun setHidden() {
        cancelCountdown(); cancelConnectedClear()
        _state.value = WsConnectionStatus.Hidden
    }

    override fun setConnecting(endpoint: String, destinationId: Int?, attempt: Int) {
        cancelCountdown(); cancelConnectedClear()
        _state.value = WsConnectionStatus.Connecting(endpoint, destinationId, attempt)
    }

    override fun setConnected(endpoint: String, destinationId: Int?, sinceEpochMs: Long) {
        cancelCountdown(); cancelConnectedClear()
        _state.value = WsConnectionStatus.Connected(endpoint, destinationId, sinceEpochMs)
        // Auto-hide dopo 1.5s: applica solo se lo stato è ancora
        // lo stesso Connected emesso sopra.
        connectedClearJob = scope.launch {
            delay(CONNECTED_DISPLAY_MS)
            val current = _state.value
            // The state is checked again after the delay. If cancellation arrives after the delay
            // has returned, a status set in the meantime, or a Connected with a different
            // sinceEpochMs, is still left untouched.
            if (current is WsConnectionStatus.Connected && current.sinceEpochMs == sinceEpochMs) {
                _state.value = WsConnectionStatus.Hidden
            }
        }
    }

    override fun setRetrying(
        endpoint: String,
        destinationId: Int?,
        attempt: Int,
        totalSeconds: Int,
        lastError: WsConnectionError?,
    ) {
        // Only the auto-hide job is cancelled here, because startCountdown cancels the previous
        // countdown itself.
        cancelConnectedClear()
        val statusType = statusTypeFor(lastError?.type)
        startCountdown(RetryStatus(endpoint, destinationId, attempt, totalSeconds, lastError), statusType)
    }

    private fun startCountdown(retryStatus: RetryStatus, statusType: StatusType) {
        cancelCountdown()
        // If totalSeconds is 3, the value 3 is published at once, then 2, 1 and 0 follow at
        // one-second ticks before the job ends. If it is 0 or negative, the status is published
        // once and the loop never runs.
        var remaining = retryStatus.totalSeconds
        _state.value = statusType.build(retryStatus, remaining)
        countdownJob = scope.launch {
            while (remaining > 0) {
                delay(COUNTDOWN_TICK_MS)
                remaining--
                _state.value = statusType.build(retryStatus, remaining)
            }
        }
    }

    private fun cancelCountdown() { countdownJob?.cancel(); countdownJob = null }
    private fun cancelConnectedClear() { connectedClearJob?.cancel(); connectedClearJob = null }

    /**
     * A null error or any type not listed here falls back to RECONNECTING.
     */
    private fun statusTypeFor(type: WsConnectionErrorType?): StatusType = when (type) {
        WsConnectionErrorType.CONNECTION_REFUSED,
        WsConnectionErrorType.NETWORK_UNREACHABLE -> StatusType.UNREACHABLE
        WsConnectionErrorType.PING_TIMEOUT,
        WsConnectionErrorType.ABNORMAL_CLOSE,
        WsConnectionErrorType.INTERNAL_ERROR -> StatusType.UNSTABLE
        else -> StatusType.RECONNECTING
    }

    /**
     * Keeps the fixed retry fields together, so each countdown tick rebuilds the status with only
     * the remaining seconds changed.
     */
    private data class RetryStatus(
        val endpoint: String,
        val destinationId: Int?,
        val attempt: Int,
        val totalSeconds: Int,
        val lastError: WsConnectionError?,
    )

    private enum class StatusType {
        RECONNECTING, UNREACHABLE, UNSTABLE;

        /**
         * The three statuses carry the same fields and differ only in the subtype the UI receives.
         */
        fun build(
            retryStatus: RetryStatus,
            remainingSeconds: Int,
        ): WsConnectionStatus = when (this) {
            RECONNECTING -> WsConnectionStatus.Reconnecting(
                endpoint         = retryStatus.endpoint,
                destinationId    = retryStatus.destinationId,
                attempt          = retryStatus.attempt,
                totalSeconds     = retryStatus.totalSeconds,
                remainingSeconds = remainingSeconds,
                lastError        = retryStatus.lastError,
            )
            UNREACHABLE -> WsConnectionStatus.ServerUnreachable(
                endpoint         = retryStatus.endpoint,
                destinationId    = retryStatus.destinationId,
                attempt          = retryStatus.attempt,
                totalSeconds     = retryStatus.totalSeconds,
                remainingSeconds = remainingSeconds,
                lastError        = retryStatus.lastError,
            )
            UNSTABLE -> WsConnectionStatus.Unstable(
                endpoint         = retryStatus.endpoint,
                destinationId    = retryStatus.destinationId,
                attempt          = retryStatus.attempt,
                totalSeconds     = retryStatus.totalSeconds,
                remainingSeconds = remainingSeconds,
                lastError        = retryStatus.lastError,
            )
        }
    }

    companion object {
        /**
         * This is how long a Connected status stays visible before the auto-hide job sets Hidden.
         */
        private const val CONNECTED_DISPLAY_MS = 1_500L
        /**
         * Each countdown tick lowers the remaining seconds by one, so the ticks last one second.
         */
        private const val COUNTDOWN_TICK_MS   = 1_000L
    }
}
