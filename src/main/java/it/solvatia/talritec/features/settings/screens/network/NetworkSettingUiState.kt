/*
 * Immutable snapshot of the network settings screen, with defaults that stand until the view model
 * supplies real values.
 */
package it.solvatia.talritec.features.settings.screens.network

import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.models.network.ConnectedKmClient

/**
 * serverPort is held as text while clientPort is an Int.
 */
data class NetworkSettingUiState(
    val deviceIp: String = "",
    val clientPort: Int = 8182,
    val serverHost: String = "",
    val serverPort: String = "8060",
    val destinationId: Int = 0,
    val mode: ApplicationMode = ApplicationMode.CLIENT,
    val connectedClients: List<ConnectedKmClient> = emptyList(),
)
