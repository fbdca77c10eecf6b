/*
 * Declares network settings as a Flow of NetworkConfig, updated through suspend setters for the
 * destination id, the local and server hosts, and the server and client ports.
 */
package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.models.app.NetworkConfig
import kotlinx.coroutines.flow.Flow

interface NetworkConfigRepository {
    val networkConfig: Flow<NetworkConfig>

    suspend fun setDestinationId(destination: Int)

    suspend fun setLocalHost(localHost: String)

    suspend fun setServerHost(serverHost: String)

    suspend fun setServerPort(serverPort: Int)

    suspend fun setClientPort(clientPort: Int)
}
