/*
 * Shows a small surface near the top of the screen that describes the state of the WS session with
 * the server, driven by a StateFlow of WsConnectionStatus. The public host decides whether
 * anything is shown and collects the flow. It then asks buildWsStatusContent to turn the current
 * status into a WsBannerContent holding title, subtitle, icon, tint and spinner flag. The private
 * banner only renders that content, so every per-state choice of text, icon and colour lives in
 * the builder. A disabled or offline host, or a Hidden status, produces no layout at all.
 */
package it.solvatia.talritec.app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import it.solvatia.talritec.R
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.network.common.WsConnectionStatus

import kotlinx.coroutines.flow.StateFlow

/**
 * Banner top-overlay non-bloccante che segnala lo stato del collegamento WS
 * con il server.
 *
 * Differenza rispetto a [OfflineBanner]: quello segnala il device offline,
 * questo segnala la sessione col server.
 *
 * Visibile solo se abilitato e se il device non e' offline (altrimenti
 * prevale OfflineBanner).
 *
 * Stati coperti:
 * - [WsConnectionStatus.Connecting]: spinner con numero di tentativo
 * - [WsConnectionStatus.Connected]: icona wifi
 * - [WsConnectionStatus.Reconnecting]: countdown al prossimo retry
 * - [WsConnectionStatus.ServerUnreachable]: countdown al prossimo retry,
 *   con icona di errore
 * - [WsConnectionStatus.Unstable]: warning visuale con countdown
 * - [WsConnectionStatus.Hidden]: niente banner
 */
@Composable
fun WsConnectionStatusBannerHost(
    statusFlow: StateFlow<WsConnectionStatus>,
    isOffline: Boolean,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Both checks run before the flow is collected, so while disabled or offline the status flow
    // is not collected and nothing is laid out.
    if (!isEnabled) return
    if (isOffline) return  // OfflineBanner ha priorita'.

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; each new
    // status recomposes this host and rebuilds the content.
    val status by statusFlow.collectAsStateWithLifecycle()
    // Hidden maps to null, which ends composition here before the full-size Box is added.
    val content = buildWsStatusContent(status) ?: return
    // The Box fills the available space only to position the banner; it adds no click or pointer
    // handling of its own.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Aligned TopCenter inside the full-size Box with a 12dp top gap, so the banner sits
        // centred near the top edge above the screen content.
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(),
            exit = fadeOut(),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 12.dp),
        ) {
            WsConnectionStatusBanner(content)
        }
    }
}

/**
 * Pure renderer that reads only the WsBannerContent fields and the theme, so supporting a new
 * status means changing buildWsStatusContent alone.
 */
@Composable
private fun WsConnectionStatusBanner(
    content: WsBannerContent,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
        tonalElevation = 2.dp,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The spinner takes precedence over the icon, so when showSpinner is true no icon is
            // drawn even if one is set; with neither, the row starts directly with the text.
            if (content.showSpinner) {
                CircularProgressIndicator(
                    modifier = Modifier.size(14.dp),
                    strokeWidth = 2.dp,
                )
            } else if (content.icon != null) {
                // A null iconTint falls back to onSurface, which matches the Surface's content
                // colour.
                Icon(
                    imageVector = content.icon,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = content.iconTint ?: MaterialTheme.colorScheme.onSurface,
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(content.title, style = MaterialTheme.typography.labelMedium)
                // Without a subtitle the column holds only the title, so the banner is a single
                // line, as for Connected.
                if (content.subtitle != null) {
                    Text(
                        content.subtitle,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            if (content.trailing != null) {
                // This spacer adds to the row's 8dp spacedBy, which gives a 16dp gap before the
                // trailing text.
                Spacer(Modifier.width(8.dp))
                Text(content.trailing, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

@Composable
private fun buildWsStatusContent(status: WsConnectionStatus): WsBannerContent? =
    when (status) {
        // Hidden returns null so the host draws nothing. The three retry states share
        // app_ws_status_retry_in with remainingSeconds first and attempt second. For example,
        // Reconnecting with remainingSeconds 5 and attempt 2 formats the string with 5 then 2, so
        // the resource placeholders must keep that order.
        WsConnectionStatus.Hidden -> null
        is WsConnectionStatus.Connecting -> WsBannerContent(
            title = stringResource(R.string.app_ws_status_connecting),
            subtitle = stringResource(R.string.app_ws_status_attempt, status.attempt),
            trailing = null,
            icon = null,
            iconTint = null,
            showSpinner = true,
        )
        is WsConnectionStatus.Connected -> WsBannerContent(
            title = stringResource(R.string.app_ws_status_connected),
            subtitle = null,
            trailing = null,
            icon = KmIcons.wifi,
            iconTint = MaterialTheme.colorScheme.primary,
            showSpinner = false,
        )
        is WsConnectionStatus.Reconnecting -> WsBannerContent(
            title = stringResource(R.string.app_ws_status_reconnecting),
            subtitle = stringResource(
                R.string.app_ws_status_retry_in,
                status.remainingSeconds,
                status.attempt,
            ),
            trailing = null,
            icon = KmIcons.sync,
            iconTint = MaterialTheme.colorScheme.primary,
            showSpinner = false,
        )
        is WsConnectionStatus.ServerUnreachable -> WsBannerContent(
            title = stringResource(R.string.app_ws_status_unreachable),
            subtitle = stringResource(
                R.string.app_ws_status_retry_in,
                status.remainingSeconds,
                status.attempt,
            ),
            trailing = null,
            icon = KmIcons.operability,
            iconTint = MaterialTheme.colorScheme.error,
            showSpinner = false,
        )
        is WsConnectionStatus.Unstable -> WsBannerContent(
            title = stringResource(R.string.app_ws_status_unstable),
            subtitle = stringResource(
                R.string.app_ws_status_retry_in,
                status.remainingSeconds,
                status.attempt,
            ),
            trailing = null,
            icon = KmIcons.report,
            iconTint = MaterialTheme.colorScheme.error,
            showSpinner = false,
        )
    }
