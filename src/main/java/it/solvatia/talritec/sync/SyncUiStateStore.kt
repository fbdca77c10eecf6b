/*
 * Holds one StateFlow of sync UI state and moves it through timed countdowns launched on a scope
 * the caller passes in. Each start method and hide cancel the running job before writing a new
 * state, so only the latest call's countdown keeps running. The reconnect loop repeats until
 * cancelled, while the sync countdown ends by itself with Completed and then Hidden.
 */
package it.solvatia.talritec.sync

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@Singleton
class SyncUiStateStore @Inject constructor() {

    private val _state = MutableStateFlow<SyncUiState>(SyncUiState.Hidden)
    val state: StateFlow<SyncUiState> = _state

    /**
     * Shared by both start methods. It stays set after a sync job finishes, which is harmless
     * because cancelling a finished job does nothing.
     */
    private var countdownJob: Job? = null

    fun startReconnectLoop(scope: CoroutineScope, totalSeconds: Int = 3) {
        cancelJob()
        _state.value = SyncUiState.Reconnecting(
            totalSeconds = totalSeconds,
            remainingSeconds = totalSeconds
        )

        countdownJob = scope.launch {
            var secondsLeft = totalSeconds
            while (true) {
                delay(DELAY_MILLIS)
                // Restart the countdown once it reaches the last second
                secondsLeft = if (secondsLeft <= 1) totalSeconds else secondsLeft - 1
                _state.value = SyncUiState.Reconnecting(
                    totalSeconds = totalSeconds,
                    remainingSeconds = secondsLeft
                )
            }
        }
    }

    fun startSyncCountdown(
        scope: CoroutineScope,
        totalSeconds: Int = 3,
        completedVisibleMillis: Long = 900L
    ) {
        cancelJob()
        _state.value = SyncUiState.Syncing(
            totalSeconds = totalSeconds,
            remainingSeconds = totalSeconds
        )

        countdownJob = scope.launch {
            var secondsLeft = totalSeconds
            // With totalSeconds 3, this emits 2, 1, 0 one second apart. A value of zero or less
            // skips the loop and goes straight to Completed.
            while (secondsLeft > 0) {
                delay(DELAY_MILLIS)
                secondsLeft -= 1
                _state.value = SyncUiState.Syncing(
                    totalSeconds = totalSeconds,
                    remainingSeconds = secondsLeft
                )
            }
            // A cancellation point, so a job cancelled here stops without writing Completed.
            yield()
            _state.value = SyncUiState.Completed
            delay(completedVisibleMillis)
            _state.value = SyncUiState.Hidden
        }
    }

    fun hide() {
        cancelJob()
        _state.value = SyncUiState.Hidden
    }

    private fun cancelJob() {
        countdownJob?.cancel()
        countdownJob = null
    }

    companion object {
        /**
         * Length of one countdown tick, so remainingSeconds drops by one each second.
         */
        private const val DELAY_MILLIS = 1_000L
    }
}
