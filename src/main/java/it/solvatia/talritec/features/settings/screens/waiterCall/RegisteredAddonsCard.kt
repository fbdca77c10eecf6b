/*
 * Renders a settings card that lists registered addon instances according to a
 * RegisteredAddonsUiState. Loading leaves the card body blank, Unavailable shows an offline
 * message, and Available shows either an empty-state message or a four-column table of rows. A
 * one-line count summary appears under the title only for Available state with at least one row.
 * Each table column pairs a header and width weight with a small cell composable built on
 * KmMetadataCell. Column definitions and labels are rebuilt from string resources on each
 * composition of the card.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.Devices
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.component.KmMetadataCell
import it.solvatia.talritec.core.designsystem.component.KmStatusChip
import it.solvatia.talritec.core.designsystem.component.KmStatusColumn
import it.solvatia.talritec.core.designsystem.component.KmStatusListCard
import it.solvatia.talritec.core.designsystem.component.KmStatusMessage
import it.solvatia.talritec.core.designsystem.component.KmStatusTable
import it.solvatia.talritec.core.designsystem.component.KmStatusTone
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.features.settings.R
import it.solvatia.talritec.features.settings.screens.toClockTime

@Composable
fun RegisteredAddonsCard(
    state: RegisteredAddonsUiState,
    modifier: Modifier = Modifier,
) {
    // The summary stays null for Loading, Unavailable and an empty Available list, so those cards
    // show only the title and description.
    KmStatusListCard(
        icon = Icons.Rounded.Devices,
        title = stringResource(R.string.feature_settings_registered_addons_title),
        description = stringResource(R.string.feature_settings_registered_addons_description),
        summary = (state as? RegisteredAddonsUiState.Available)
            ?.takeIf { it.rows.isNotEmpty() }
            ?.let { summary(it) },
        modifier = modifier,
    ) {
        when (state) {
            // While loading, the card frame and header still render, but nothing is drawn inside
            // it.
            RegisteredAddonsUiState.Loading -> Unit
            RegisteredAddonsUiState.Unavailable -> KmStatusMessage(
                icon = Icons.Rounded.CloudOff,
                title = stringResource(R.string.feature_settings_registered_addons_unavailable_title),
                description = stringResource(R.string.feature_settings_registered_addons_unavailable_description),
            )

            is RegisteredAddonsUiState.Available -> {
                // An Available state with zero rows gets its own empty message instead of a
                // headerless, empty table.
                if (state.rows.isEmpty()) {
                    KmStatusMessage(
                        icon = Icons.Rounded.Devices,
                        title = stringResource(R.string.feature_settings_registered_addons_empty_title),
                        description = stringResource(R.string.feature_settings_registered_addons_empty_description),
                    )
                } else {
                    KmStatusTable(
                        columns = addonColumns(),
                        rows = state.rows,
                        // An addon instance is identified per operator
                        key = { row -> row.operatorId to row.addonInstanceId },
                    )
                }
            }
        }
    }
}

/**
 * Each part passes its count twice: once to choose the plural form and once as the format
 * argument. For example, with 3 registered, 2 connected and 0 unsupported, only the first two
 * parts are built and joined as "A • B". With 1 unsupported, a third part is appended.
 */
@Composable
private fun summary(available: RegisteredAddonsUiState.Available): String =
    buildList {
        add(
            pluralStringResource(
                id = R.plurals.feature_settings_registered_addons_registered_count,
                count = available.registeredCount,
                available.registeredCount,
            ),
        )
        add(
            pluralStringResource(
                id = R.plurals.feature_settings_registered_addons_connected_count,
                count = available.connectedCount,
                available.connectedCount,
            ),
        )
        // The unsupported part is omitted when its count is zero, so the summary never shows a
        // zero-unsupported entry.
        if (available.waiterCallUnsupportedCount > 0) {
            add(
                pluralStringResource(
                    id = R.plurals.feature_settings_registered_addons_unsupported_count,
                    count = available.waiterCallUnsupportedCount,
                    available.waiterCallUnsupportedCount,
                ),
            )
        }
    }.joinToString(separator = SUMMARY_SEPARATOR)

/**
 * Both chip labels are read once here and captured by the status cell lambda, so every row reuses
 * the same strings. The list order sets the on-screen column order: device, operator, status,
 * heartbeat.
 */
@Composable
private fun addonColumns(): List<KmStatusColumn<RegisteredAddonRow>> {
    val connectedLabel = stringResource(R.string.feature_settings_registered_addons_status_connected)
    val unsupportedLabel = stringResource(R.string.feature_settings_registered_addons_waiter_call_unsupported)
    return listOf(
        KmStatusColumn(
            header = stringResource(R.string.feature_settings_registered_addons_column_device),
            weight = DEVICE_WEIGHT,
        ) { row -> AnnouncerIdentity(name = row.operatorName, deviceId = row.addonInstanceId) },
        KmStatusColumn(
            header = stringResource(R.string.feature_settings_registered_addons_column_operator),
            weight = OPERATOR_WEIGHT,
        ) { row -> OperatorCell(row) },
        KmStatusColumn(
            header = stringResource(R.string.feature_settings_registered_addons_column_status),
            weight = STATUS_WEIGHT,
        ) { row ->
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The two chips are independent. A row can show both, only one, or neither; a
                // disconnected addon that supports waiter calls leaves this cell empty.
                if (row.connected) {
                    KmStatusChip(text = connectedLabel, icon = KmIcons.check)
                }
                // The negative tone marks only the missing waiter-call capability, not the
                // connection state.
                if (!row.supportsWaiterCall) {
                    KmStatusChip(
                        text = unsupportedLabel,
                        icon = KmIcons.priority,
                        tone = KmStatusTone.Negative,
                    )
                }
            }
        },
        KmStatusColumn(
            header = stringResource(R.string.feature_settings_registered_addons_column_heartbeat),
            weight = HEARTBEAT_WEIGHT,
        ) { row -> HeartbeatCell(row) },
    )
}

/**
 * remember is keyed by the timestamp itself, so toClockTime runs again only when that value
 * changes. A missing heartbeat shows the registration time wrapped in the registered-at string, so
 * the two cases read differently.
 */
@Composable
private fun HeartbeatCell(row: RegisteredAddonRow, modifier: Modifier = Modifier) {
    // Without a heartbeat yet, fall back to the registration time
    val text = row.lastHeartbeatAt
        ?.let { remember(it) { it.toClockTime() } }
        ?: stringResource(
            R.string.feature_settings_registered_addons_registered_at,
            remember(row.registeredAt) { row.registeredAt.toClockTime() },
        )
    KmMetadataCell(
        text = text,
        icon = Icons.Rounded.Schedule,
        modifier = modifier,
    )
}

/** Addon instance, titled by its operator's name when one is known. */
@Composable
private fun AnnouncerIdentity(name: String?, deviceId: String, modifier: Modifier = Modifier) {
    // With a known name, the name is the title and the device id becomes the detail line. Without
    // a name, the id is the title and no detail is shown, so the id never appears twice.
    KmMetadataCell(
        text = name ?: deviceId,
        icon = Icons.Rounded.Devices,
        detail = deviceId.takeIf { name != null },
        highlighted = true,
        modifier = modifier,
    )
}

@Composable
private fun OperatorCell(row: RegisteredAddonRow, modifier: Modifier = Modifier) {
    // The raw operator id is shown as is; no name lookup happens here.
    KmMetadataCell(text = row.operatorId, icon = Icons.Rounded.Person, modifier = modifier)
}

/**
 * The same separator joins every summary part, with spaces on both sides.
 */
private const val SUMMARY_SEPARATOR = " • "

/**
 * The four weights add up to 1.0 (0.30 + 0.28 + 0.24 + 0.18), so together the columns span the
 * full table width.
 */
private const val DEVICE_WEIGHT = 0.30f
private const val OPERATOR_WEIGHT = 0.28f
private const val STATUS_WEIGHT = 0.24f

/**
 * Heartbeat is the narrowest column because it holds only a short clock time or the registered-at
 * text.
 */
private const val HEARTBEAT_WEIGHT = 0.18f
