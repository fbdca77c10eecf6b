/*
 * Shows a centred status card over the app while a reconnect or sync countdown runs, and can also
 * lay a click-absorbing scrim over the content while offline. SyncOverlayHost collects SyncUiState
 * from a StateFlow and decides whether the card is visible. SyncStatusCard turns the state into
 * title, subtitle, progress and icon through buildSyncCardContent, then draws the header with
 * SyncStatusHeader. Progress is the elapsed share of a countdown, computed by countdownProgressOf.
 * The long-press callback passes from host to card to header and is attached only while
 * reconnecting.
 */
package it.solvatia.talritec.app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import it.solvatia.talritec.R
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.sync.SyncUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Combined with the width cap in SyncStatusCard, the card is 90% of the available width, at most
 * 324dp.
 */
private const val SYNC_OVERLAY_CARD_WIDTH_FRACTION = 0.90f
private val SyncOverlayMaxCardWidth = 360.dp

@Composable
internal fun SyncOverlayHost(
    isBlockingOffline: Boolean,
    syncUiStateFlow: StateFlow<SyncUiState>,
    modifier: Modifier = Modifier,
    onOfflineLongPress: (() -> Unit)? = null,
    isEnabled: Boolean = true,
) {
    // Collection runs only while the lifecycle is at least STARTED, so the overlay stops following
    // updates when the screen is in the background.
    val syncUiState by syncUiStateFlow.collectAsStateWithLifecycle()
    // When isEnabled is false, the card is hidden and the scrim is skipped, whatever state
    // arrives.
    val shouldRenderOverlay = isEnabled && syncUiState !is SyncUiState.Hidden

    Box(modifier = modifier.fillMaxSize()) {
        // The scrim does not depend on the sync state, so it still blocks input when the state is
        // Hidden and no card is shown.
        if (isBlockingOffline && isEnabled) {
            // Remembering the source keeps one instance across recompositions, and indication =
            // null means the absorbed taps show no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Scrim swallows clicks so the content underneath can't be used while offline.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.55f))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { },
                    ),
            )
        }

        // The card fades in while scaling up from 96% and fades out while shrinking to 98%.
        AnimatedVisibility(
            visible = shouldRenderOverlay,
            enter = fadeIn() + scaleIn(initialScale = 0.96f),
            exit = fadeOut() + scaleOut(targetScale = 0.98f),
        ) {
            // The card is declared after the scrim in the same Box, so it is drawn above it and
            // receives touches first.
            SyncStatusCard(
                state = syncUiState,
                onOfflineLongPress = onOfflineLongPress,
            )
        }
    }
}

@Composable
internal fun SyncStatusCard(
    state: SyncUiState,
    modifier: Modifier = Modifier,
    onOfflineLongPress: (() -> Unit)? = null,
) {
    // Callers may pass Hidden directly; returning early means the Hidden branch of
    // buildSyncCardContent is never reached from here.
    if (state is SyncUiState.Hidden) {
        return
    }

    val content = buildSyncCardContent(state)
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // widthIn caps the incoming maximum at 360dp, and fillMaxWidth then takes 90% of that
        // maximum. A 300dp screen gives a 270dp card, and any screen wider than 400dp gives 324dp.
        Card(
            modifier = Modifier
                .widthIn(max = SyncOverlayMaxCardWidth)
                .fillMaxWidth(SYNC_OVERLAY_CARD_WIDTH_FRACTION),
            shape = MaterialTheme.shapes.large,
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.onSurface,
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                SyncStatusHeader(
                    content = content,
                    onOfflineLongPress = if (state is SyncUiState.Reconnecting) {
                        onOfflineLongPress
                    } else {
                        null
                    },
                )
                Text(
                    text = content.subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // A determinate bar fills to content.progress, from 0 to 1; the indeterminate bar
                // ignores progress and animates on its own.
                if (content.isIndeterminate) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                } else {
                    LinearProgressIndicator(
                        progress = { content.progress },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

@Composable
private fun buildSyncCardContent(
    state: SyncUiState,
): SyncCardContent {
    // Reconnecting and Syncing put remainingSeconds into the subtitle and show a countdown bar.
    // Completed always shows a full bar, and Hidden returns empty placeholders.
    return when (state) {
        is SyncUiState.Reconnecting -> {
            // stringResource and MaterialTheme both need composition, so this builder has to be
            // @Composable.
            val title = stringResource(R.string.app_sync_overlay_offline_title)
            val subtitle = stringResource(
                R.string.app_sync_overlay_reconnecting_subtitle,
                state.remainingSeconds,
            )
            SyncCardContent(
                title = title,
                subtitle = subtitle,
                progress = countdownProgressOf(state.totalSeconds, state.remainingSeconds),
                isIndeterminate = false,
                icon = KmIcons.operability,
                iconTint = MaterialTheme.colorScheme.error,
            )
        }
        is SyncUiState.Syncing -> {
            val title = stringResource(R.string.app_sync_overlay_syncing_title)
            val subtitle = stringResource(
                R.string.app_sync_overlay_syncing_subtitle,
                state.remainingSeconds,
            )
            SyncCardContent(
                title = title,
                subtitle = subtitle,
                progress = countdownProgressOf(state.totalSeconds, state.remainingSeconds),
                isIndeterminate = false,
                icon = KmIcons.sync,
                iconTint = MaterialTheme.colorScheme.primary,
            )
        }
        // Completed has no icon, so the header shows just the title.
        SyncUiState.Completed -> SyncCardContent(
            title = stringResource(R.string.app_sync_overlay_complete_title),
            subtitle = stringResource(R.string.app_sync_overlay_complete_subtitle),
            progress = 1f,
            isIndeterminate = false,
            icon = null,
            iconTint = null,
        )
        SyncUiState.Hidden -> SyncCardContent(
            title = "",
            subtitle = "",
            progress = 0f,
            isIndeterminate = true,
            icon = null,
            iconTint = null,
        )
    }
}

@Composable
private fun SyncStatusHeader(
    content: SyncCardContent,
    onOfflineLongPress: (() -> Unit)?,
) {
    // The operability icon marks the offline title, and only the Reconnecting content uses it. The
    // test tag lets UI tests find the title. combinedClickable needs an onClick, so it is given an
    // empty one, and only the long press does anything.
    val headerTitleModifier = if (content.icon == KmIcons.operability && onOfflineLongPress != null) {
        Modifier
            .testTag("SyncOverlayOfflineTitle")
            .combinedClickable(
                onClick = { },
                onLongClick = onOfflineLongPress,
            )
    } else {
        Modifier
    }

    val icon = content.icon
    if (icon != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = content.iconTint ?: MaterialTheme.colorScheme.onSurface,
            )
            Spacer(Modifier.size(8.dp))
            Text(
                text = content.title,
                modifier = headerTitleModifier,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    } else {
        Text(
            text = content.title,
            modifier = headerTitleModifier,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * Returns the elapsed fraction of a countdown. For example, total 10 and remaining 4 give (10 − 4)
 * / 10 = 0.6. If remaining is greater than total, elapsed is coerced to 0, so the result is 0.
 */
private fun countdownProgressOf(
    totalSeconds: Int,
    remainingSeconds: Int,
): Float {
    // A total of zero or less returns 0 instead of dividing by zero, which would give NaN or
    // Infinity.
    if (totalSeconds <= 0) {
        return 0f
    }
    return (totalSeconds - remainingSeconds).coerceAtLeast(0).toFloat() / totalSeconds.toFloat()
}
