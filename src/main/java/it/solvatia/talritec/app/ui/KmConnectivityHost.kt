package it.solvatia.talritec.app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import it.solvatia.talritec.R
import it.solvatia.talritec.app.navigation.TopLevelDestination
import it.solvatia.talritec.core.designsystem.offline.OfflineAware
import it.solvatia.talritec.network.common.WsConnectionStatus
import it.solvatia.talritec.sync.SyncUiState

/**
 * Wraps [content] with the app-wide connectivity handling: offline/online snackbars and the
 * offline banner (with the retry countdown and a manual reconnect button), the sync overlay
 * and the WebSocket connection status banner.
 *
 * Outside the Settings destination the offline action navigates to Settings.
 */
@Composable
internal fun KmConnectivityHost(
    appState: KmAppState,
    snackbarHostState: SnackbarHostState,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val isOffline by appState.isOffline.collectAsStateWithLifecycle()
    val wsStatus by appState.wsConnectionStatus.collectAsStateWithLifecycle()
    val syncUiState by appState.syncUiState.collectAsStateWithLifecycle()
    // Snackbars, the offline banner and the home-flow flags are all tied to this, so on Settings
    // the offline banner is hidden and its action cannot navigate back to Settings.
    val isOutsideSettings = appState.currentTopLevelDestination != TopLevelDestination.SETTINGS

    Box(modifier = modifier.fillMaxSize()) {
        val offlineMessage = stringResource(R.string.core_design_system_offline_messages)
        val onlineMessage = stringResource(R.string.core_design_system_online_messages)
        // Null when there is no running countdown, so the countdown text, the progress and the
        // reconnect button below all disappear together.
        val wsCountdown = wsStatus.offlineRetryCountdown()
        val offlineText =
            wsCountdown?.let { (_, remaining) ->
                stringResource(R.string.offline_retry_countdown, remaining)
            }
        // Fraction of the countdown already elapsed, e.g. total 10 and remaining 4 give 0.6;
        // coerced into 0..1 in case remaining exceeds total.
        val progress =
            wsCountdown?.let { (total, remaining) ->
                (1f - remaining.toFloat() / total.toFloat()).coerceIn(0f, 1f)
            }
        // Content is drawn inside this wrapper, so the sync overlay and the status banner declared
        // after it are layered on top of it inside the Box.
        OfflineAware(
            isOffline = isOffline,
            snackbarHostState = snackbarHostState,
            offlineMessage = offlineMessage,
            onlineMessage = onlineMessage,
            onlineSnackbarActive = isOutsideSettings,
            showOfflineBanner = isOutsideSettings,
            modifier = Modifier.fillMaxSize(),
            offlineText = offlineText,
            reconnectionProgress = progress,
            // The manual reconnect button is shown only while a retry countdown is running.
            showOfflineReconnect = wsCountdown != null,
            onOfflineReconnect = onRetry,
            onOfflineAction = { appState.navigateToTopLevelDestination(TopLevelDestination.SETTINGS) },
        ) {
            content()
        }

        // The sync overlay is not shown while the sync state is `SyncUiState.Reconnecting`.
        if (syncUiState !is SyncUiState.Reconnecting) {
            // Receives the flow itself rather than the collected value; syncUiState above only
            // decides whether the overlay is composed at all.
            SyncOverlayHost(
                false,
                appState.syncUiState,
                isEnabled = isOutsideSettings && !isOffline,
            )
        }

        // Declared last so it is drawn above both the content and the sync overlay.
        WsConnectionStatusBannerHost(
            statusFlow = appState.wsConnectionStatus,
            isOffline = isOffline,
            isEnabled = isOutsideSettings,
        )
    }
}

/**
 * Returns the (total, remaining) seconds of the current retry countdown, or null when there
 * is no running countdown.
 */
fun WsConnectionStatus.offlineRetryCountdown(): Pair<Int, Int>? {
    val pair: Pair<Int, Int>? =
        when (this) {
            is WsConnectionStatus.Reconnecting -> totalSeconds to remainingSeconds
            is WsConnectionStatus.ServerUnreachable -> totalSeconds to remainingSeconds
            is WsConnectionStatus.Unstable -> totalSeconds to remainingSeconds
            else -> null
        }
    // Zero or negative values count as no countdown, which also keeps the progress division in the
    // caller away from a zero total.
    return pair?.takeIf { (total, remaining) -> total > 0 && remaining > 0 }
}
