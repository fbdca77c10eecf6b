/*
 * Exposes the stored network settings as a flow of NetworkConfig and writes each setting back one
 * field at a time. Every DataStore emission is mapped: a blank host is replaced with
 * DefaultSharedInfoProvider.getDeviceIp(), and a port outside 1..MAX_PORT is replaced with a
 * companion default. The setters store their arguments without checking them, so these fallbacks
 * apply only when the data is read, not when it is written.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.DataStore
import it.solvatia.talritec.core.common.DefaultSharedInfoProvider
import it.solvatia.talritec.core.models.app.NetworkConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class NetworkConfigDataSource @Inject constructor(
    private val networkConfigDataStore: DataStore<NetworkConfigProto>
) {

    /**
     * A cold flow that re-emits each time the stored proto changes, and each emission is mapped
     * again.
     */
    val networkConfig = networkConfigDataStore.data
        .map { localConfig ->
            val localHost = if (localConfig.localHost.isBlank()) {
                DefaultSharedInfoProvider.getDeviceIp()
            }else {
                localConfig.localHost
            }

            val serverHost = if (localConfig.serverHost.isBlank()) {
                DefaultSharedInfoProvider.getDeviceIp()
            }else {
                localConfig.serverHost
            }
            // Both bounds are inclusive, so a stored 0, a negative value, or 70000 becomes 8060,
            // while 65535 is kept as it is.
            val serverPort = if (localConfig.serverPort in 1..MAX_PORT) {
                localConfig.serverPort
            }else {
                DEFAULT_SERVER_PORT
            }
            val clientPort = if (localConfig.clientPort in 1..MAX_PORT) {
                localConfig.clientPort
            }else {
                DEFAULT_CLIENT_PORT
            }
            // The client port is passed on as clientPort.
            NetworkConfig(
                localHost = localHost!!,
                clientPort = clientPort,
                serverHost = serverHost!!,
                serverPort = serverPort,
                destinationId = localConfig.destinationId
            )
        }

    suspend fun setLocalHost(clientHost: String) {
        // updateData reads, changes and saves the value as one atomic step, and copy keeps every
        // other field, so concurrent setters do not overwrite each other's fields.
        networkConfigDataStore.updateData { localConfig ->
            localConfig.copy {
                this.localHost = clientHost
            }
        }
    }

    suspend fun setClientPort(port: Int) {
        networkConfigDataStore.updateData { localConfig ->
            localConfig.copy {
                this.clientPort = port
            }
        }
    }

    suspend fun setServerHost(host: String) {
        networkConfigDataStore.updateData { localConfig ->
            localConfig.copy {
                this.serverHost = host
            }
        }
    }

    suspend fun setServerPort(port: Int) {
        networkConfigDataStore.updateData { localConfig ->
            localConfig.copy {
                this.serverPort = port
            }
        }
    }

    suspend fun setDestinationId(destination: Int) {
        networkConfigDataStore.updateData { localConfig ->
            localConfig.copy {
                this.destinationId = destination
            }
        }
    }

    companion object{
        /**
         * Used for the server port when the stored value is out of range.
         */
        private const val DEFAULT_SERVER_PORT = 8060
        private const val DEFAULT_CLIENT_PORT = 0
    }

}
