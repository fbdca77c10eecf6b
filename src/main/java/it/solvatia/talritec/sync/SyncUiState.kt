/*
 * Models the sync display as hidden, a syncing or reconnecting countdown with total and remaining
 * seconds, or completed.
 */
package it.solvatia.talritec.sync

sealed interface SyncUiState {
    data object Hidden : SyncUiState

    data class Syncing(
        val totalSeconds: Int,
        val remainingSeconds: Int,
    ) : SyncUiState

    data class Reconnecting(
        val totalSeconds: Int,
        val remainingSeconds: Int,
    ) : SyncUiState

    data object Completed : SyncUiState
}
