/*
 * Renders a settings card that lists this device's server together with every connected client in
 * a status table. ConnectedDevicesCard builds the rows, with the local server always first, and
 * passes them to KmStatusTable along with the columns from deviceColumns. Each column's cell
 * lambda branches on whether a row is DeviceRow.Local or DeviceRow.Remote. summary builds the
 * header text from the client count, and an empty-state message appears below the table when no
 * clients are connected.
 */
package it.solvatia.talritec.features.settings.screens.network

import android.text.format.DateFormat
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Dns
import androidx.compose.material.icons.rounded.Lan
import androidx.compose.material.icons.rounded.TabletAndroid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.component.KmStatusColumn
import it.solvatia.talritec.core.designsystem.component.KmMetadataCell
import it.solvatia.talritec.core.designsystem.component.KmStatusChip
import it.solvatia.talritec.core.designsystem.component.KmStatusListCard
import it.solvatia.talritec.core.designsystem.component.KmStatusMessage
import it.solvatia.talritec.core.designsystem.component.KmStatusTable
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.models.network.ConnectedKmClient
import it.solvatia.talritec.features.settings.R

/**
 * Converted to dp and passed to KmStatusTable as wideMinWidth.
 */
private const val WIDE_MIN_WIDTH = 720
private const val SUMMARY_SEPARATOR = " • "
private const val LOCAL_KEY = "local-server"
/**
 * The six column weights add up to exactly 1.0 (0.22 + 0.14 + 0.12 + 0.18 + 0.16 + 0.18), so
 * changing one without adjusting another changes that total.
 */
private const val DEVICE_WEIGHT = 0.22f
private const val DESTINATION_WEIGHT = 0.14f
private const val MODE_WEIGHT = 0.12f
private const val IP_WEIGHT = 0.18f
private const val SINCE_WEIGHT = 0.16f
private const val STATUS_WEIGHT = 0.18f
/**
 * Shown in three cases: the destination cell and the since cell of the local row, and the address
 * cell of a remote client whose remoteAddress is null.
 */
private const val NO_VALUE = "—"

/**
 * Renders the card for the given server endpoint and client list, with summary, table and optional
 * empty-state message in that order.
 */
@Composable
fun ConnectedDevicesCard(
    serverIp: String,
    port: Int,
    clients: List<ConnectedKmClient>,
    modifier: Modifier = Modifier,
) {
    // Keyed on all three inputs, so the list is rebuilt only when one of them changes. The local
    // row is prepended, so it always sits at index 0 and the table is never empty; two clients
    // give three rows.
    val rows = remember(serverIp, port, clients) {
        listOf(DeviceRow.Local(port = port, address = serverIp)) + clients.map(DeviceRow::Remote)
    }

    KmStatusListCard(
        icon = Icons.Rounded.Lan,
        title = stringResource(R.string.feature_settings_connected_devices_title),
        description = stringResource(R.string.feature_settings_connected_devices_description),
        summary = summary(clientCount = clients.size),
        modifier = modifier,
    ) {
        // The local row is emphasized, so it stands apart from the client rows.
        KmStatusTable(
            columns = deviceColumns(),
            rows = rows,
            key = DeviceRow::key,
            wideMinWidth = WIDE_MIN_WIDTH.dp,
            emphasized = { row -> row is DeviceRow.Local },
        )

        // Even with no clients the table still shows the local row, so this message is added
        // beneath it rather than replacing it.
        if (clients.isEmpty()) {
            KmStatusMessage(
                icon = Icons.Rounded.TabletAndroid,
                title = stringResource(R.string.feature_settings_connected_devices_empty_title),
                description = stringResource(R.string.feature_settings_connected_devices_empty_description),
            )
        }
    }
}

/**
 * Builds the card's summary line. With 3 clients, the device plural gets 4 and the client plural
 * gets 3, and the two are joined with SUMMARY_SEPARATOR. With 0 clients, the quantities are 1 and
 * 0.
 */
@Composable
private fun summary(clientCount: Int): String {
    // The local server is counted as a device alongside the clients.
    val totalDevices = clientCount + 1
    val deviceCount = pluralStringResource(
        R.plurals.feature_settings_connected_devices_device_count,
        totalDevices,
        totalDevices,
    )
    val clientCountText = pluralStringResource(
        R.plurals.feature_settings_connected_devices_client_count,
        clientCount,
        clientCount,
    )
    return "$deviceCount$SUMMARY_SEPARATOR$clientCountText"
}

/**
 * The strings are resolved once per call here and captured by the cell lambdas, so each cell only
 * picks between prepared values.
 */
@Composable
private fun deviceColumns(): List<KmStatusColumn<DeviceRow>> {
    val serverName = stringResource(R.string.feature_settings_connected_devices_server_name)
    val localDevice = stringResource(R.string.feature_settings_connected_devices_this_device)
    val modeServer = stringResource(R.string.feature_settings_connected_devices_mode_server)
    val modeClient = stringResource(R.string.feature_settings_connected_devices_mode_client)
    val statusRunning = stringResource(R.string.feature_settings_connected_devices_status_running)
    val statusConnected = stringResource(R.string.feature_settings_connected_devices_status_connected)
    val deviceHeader = stringResource(R.string.feature_settings_connected_devices_column_device)
    val destinationHeader = stringResource(R.string.feature_settings_destination_id)
    val modeHeader = stringResource(R.string.feature_settings_connected_devices_column_mode)
    val ipHeader = stringResource(R.string.feature_settings_connected_devices_column_ip_address)
    val sinceHeader = stringResource(R.string.feature_settings_connected_devices_column_connected_since)
    val statusHeader = stringResource(R.string.feature_settings_connected_devices_column_status)
    
    // Column order is device, destination, mode, address, since, status. The local address cell
    // joins serverIp and port with a colon. A remote client's since cell formats connectedAt as
    // 24-hour HH:mm:ss with android.text.format.DateFormat, which drops the date, so connections
    // from different days can look alike.
    return listOf(
        KmStatusColumn(
            header = deviceHeader,
            weight = DEVICE_WEIGHT,
            cell = { row -> DeviceCell(row, serverName, localDevice) },
        ),
        KmStatusColumn(
            header = destinationHeader,
            weight = DESTINATION_WEIGHT,
            cell = { row ->
                when (row) {
                    is DeviceRow.Local -> KmMetadataCell(NO_VALUE)
                    is DeviceRow.Remote -> KmMetadataCell(
                        text = row.client.destinationId.toString(),
                        highlighted = true,
                    )
                }
            },
        ),
        KmStatusColumn(
            header = modeHeader,
            weight = MODE_WEIGHT,
            cell = { row ->
                KmMetadataCell(
                    text = if (row is DeviceRow.Local) modeServer else modeClient,
                )
            },
        ),
        KmStatusColumn(
            header = ipHeader,
            weight = IP_WEIGHT,
            cell = { row ->
                KmMetadataCell(
                    text = when (row) {
                        is DeviceRow.Local -> "${row.address}:${row.port}"
                        is DeviceRow.Remote -> row.client.remoteAddress ?: NO_VALUE
                    },
                    highlighted = true,
                )
            },
        ),
        KmStatusColumn(
            header = sinceHeader,
            weight = SINCE_WEIGHT,
            cell = { row ->
                KmMetadataCell(
                    text = when (row) {
                        is DeviceRow.Local -> NO_VALUE
                        is DeviceRow.Remote -> DateFormat.format(
                            "HH:mm:ss",
                            row.client.connectedAt.toEpochMilliseconds(),
                        ).toString()
                    },
                )
            },
        ),
        KmStatusColumn(
            header = statusHeader,
            weight = STATUS_WEIGHT,
            cell = { row ->
                KmStatusChip(
                    text = if (row is DeviceRow.Local) statusRunning else statusConnected,
                    icon = KmIcons.check,
                )
            },
        ),
    )
}

/**
 * Draws the first column. The local row shows the server name with the this-device label as
 * detail. A remote row shows the client-name resource formatted with its destinationId. Both rows
 * are highlighted and receive the modifier.
 */
@Composable
private fun DeviceCell(
    row: DeviceRow,
    serverName: String,
    localDevice: String,
    modifier: Modifier = Modifier,
) {
    when (row) {
        is DeviceRow.Local -> KmMetadataCell(
            text = serverName,
            icon = Icons.Rounded.Dns,
            detail = localDevice,
            highlighted = true,
            modifier = modifier,
        )

        is DeviceRow.Remote -> KmMetadataCell(
            text = stringResource(
                R.string.feature_settings_connected_devices_client_name,
                row.client.destinationId,
            ),
            icon = Icons.Rounded.TabletAndroid,
            highlighted = true,
            modifier = modifier,
        )
    }
}
