package it.solvatia.talritec.core.designsystem.offline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.R

/**
 * Draws [content] and reacts to connectivity: an [offlineMessage] snackbar when the connection is
 * lost, an [onlineMessage] snackbar when it comes back (if [onlineSnackbarActive]) and, while
 * offline and [showOfflineBanner], a banner on top with [offlineText] (or [offlineMessage]), the
 * [reconnectionProgress] of the retry countdown, an optional reconnect button and an action.
 */
@Composable
fun OfflineAware(
    isOffline: Boolean,
    snackbarHostState: SnackbarHostState,
    offlineMessage: String,
    onlineMessage: String,
    onlineSnackbarActive: Boolean,
    showOfflineBanner: Boolean,
    modifier: Modifier = Modifier,
    offlineText: String? = null,
    reconnectionProgress: Float? = null,
    showOfflineReconnect: Boolean = false,
    onOfflineReconnect: () -> Unit = {},
    onOfflineAction: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Online at start is not a change, so no snackbar is shown then.
    var wasOffline by remember { mutableStateOf(false) }
    LaunchedEffect(isOffline) {
        if (isOffline) {
            wasOffline = true
            snackbarHostState.showSnackbar(offlineMessage)
        } else if (wasOffline) {
            wasOffline = false
            if (onlineSnackbarActive) snackbarHostState.showSnackbar(onlineMessage)
        }
    }
    Box(modifier = modifier) {
        content()
        if (isOffline && showOfflineBanner) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.errorContainer),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = offlineText ?: offlineMessage,
                        color = MaterialTheme.colorScheme.onErrorContainer,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.weight(1f),
                    )
                    if (showOfflineReconnect) {
                        TextButton(onClick = onOfflineReconnect) {
                            Text(stringResource(R.string.core_design_system_offline_reconnect))
                        }
                    }
                    TextButton(onClick = onOfflineAction) {
                        Text(stringResource(R.string.core_design_system_offline_action))
                    }
                }
                if (reconnectionProgress != null) {
                    LinearProgressIndicator(
                        progress = { reconnectionProgress },
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            }
        }
    }
}
