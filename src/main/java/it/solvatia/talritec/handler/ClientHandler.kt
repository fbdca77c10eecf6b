/*
 * Holds at most one NodeClient from the provider; stop stops and drops it, so the next start asks
 * the provider again.
 */
package it.solvatia.talritec.handler

import it.solvatia.talritec.network.client.NodeClient
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ClientHandler @Inject constructor(
    private val nodeClientProvider: Provider<NodeClient>
) : ModeHandler {

    private var client: NodeClient? = null

    override suspend fun start() {
        if (client != null) return
        val newClient = nodeClientProvider.get()
        newClient.start()
        // Stored only after start returns, so a start that throws leaves nothing held and a later
        // start tries again.
        client = newClient
    }

    override suspend fun stop() {
        client?.stop()
        client = null
    }
}
