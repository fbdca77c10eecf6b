package it.solvatia.talritec.core.common

/**
 * Stato globale della connettività: rete, websocket e RPC.
 *
 * Il servizio è considerato bloccato quando la rete non è UP,
 * il websocket è DOWN oppure l'RPC è DOWN o DEGRADED.
 */
data class ConnectionState(
    val network: LinkStatus,
    val websocket: LinkStatus,
    val rpc: LinkStatus,
) {
    /**
     * UNKNOWN on the websocket or the RPC does not block, but any network status other than UP
     * does, UNKNOWN included.
     */
    val isBlockingOffline: Boolean
        get() = network != LinkStatus.UP
            || websocket == LinkStatus.DOWN
            || rpc == LinkStatus.DOWN
            || rpc == LinkStatus.DEGRADED
}
