package it.solvatia.talritec.core.data.network

import it.solvatia.talritec.core.models.network.ConnectedKmClient
import kotlinx.coroutines.flow.Flow

/**
 * Observable source of connected KM clients.
 */
interface ConnectedKmClientsSource {
    /**
     * Each emission is the current full list of connected clients, not a delta.
     */
    fun getConnectedClients(): Flow<List<ConnectedKmClient>>
}
