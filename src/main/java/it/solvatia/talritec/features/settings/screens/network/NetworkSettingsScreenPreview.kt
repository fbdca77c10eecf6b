/*
 * Design-time previews of the network settings content in both application modes, each wrapped in
 * the app theme with no-op callbacks. The first renders the default client-mode state, and the
 * second shows a server with two connected clients. keepScreenOn and the available client hosts
 * are passed beside the ui state, not inside it.
 */
package it.solvatia.talritec.features.settings.screens.network

import androidx.compose.runtime.Composable

import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.theme.KmTheme
import it.solvatia.talritec.core.models.network.ConnectedKmClient
import kotlinx.collections.immutable.persistentListOf

@ThemePreviews
@Composable
private fun NetworkSettingScreenPreview() {
    KmTheme {
        // Every field takes its default, so this renders client mode with an empty host list.
        NetworkSettingsScreenContent(
            uiState = NetworkSettingUiState(),
            onBackClick = {},
            keepScreenOn = false,
            availableClientHosts = persistentListOf(),
            onToggleKeepScreenOn = {},
            onNetworkChange = { _, _ -> },
            onSave = {}
        )
    }
}

@ThemePreviews
@Composable
private fun NetworkSettingScreenServerPreview() {
    KmTheme {
        // Server mode with deviceIp and clientPort filled in, where each sample client carries its
        // own session, address and assigned destination.
        NetworkSettingsScreenContent(
            uiState = NetworkSettingUiState(
                deviceIp = "192.168.1.55",
                clientPort = 8182,
                mode = ApplicationMode.SERVER,
                destinationId = 3,
                connectedClients = listOf(
                    ConnectedKmClient(sessionId = 1, connectionAddress = "192.168.1.10", assignedDestinationId = 1, assignedDestinationName = "Cucina"),
                    ConnectedKmClient(sessionId = 2, connectionAddress = "192.168.1.11", assignedDestinationId = 3, assignedDestinationName = "Pizzeria"),
                )
            ),
            keepScreenOn = true,
            onBackClick = {},
            availableClientHosts = persistentListOf(),
            onToggleKeepScreenOn = {},
            onNetworkChange = { _, _ -> },
            onSave = {}
        )
    }
}
