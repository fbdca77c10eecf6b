/*
 * Implements the network configuration repository as a pass-through to NetworkConfigDataSource.
 * The exposed flow is the data source's own flow, and each setter stores one value without
 * checking host strings or port numbers here.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.datastore.NetworkConfigDataSource
import it.solvatia.talritec.core.models.app.NetworkConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NetworkConfigRepositoryImpl @Inject constructor(
    private val networkConfigDataSource: NetworkConfigDataSource
) : NetworkConfigRepository {

    override val networkConfig: Flow<NetworkConfig> = networkConfigDataSource.networkConfig

    override suspend fun setLocalHost(localHost: String) {
        networkConfigDataSource.setLocalHost(localHost)
    }

    /**
     * Ports are plain Int values passed on as given. Any range limit has to come from callers or
     * from the data source.
     */
    override suspend fun setClientPort(clientPort: Int) {
        networkConfigDataSource.setClientPort(clientPort)
    }

    override suspend fun setServerHost(serverHost: String) {
        networkConfigDataSource.setServerHost(serverHost)
    }

    override suspend fun setServerPort(serverPort: Int) {
        networkConfigDataSource.setServerPort(serverPort)
    }

    override suspend fun setDestinationId(destination: Int) {
        networkConfigDataSource.setDestinationId(destination)
    }
}
