package it.solvatia.talritec.network.server.plugins

import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.network.server.ServerInfoProvider

class RpcPluginConfig {

    var mediator: Mediator? = null
    /**
     * Unlike the REST settings, the RPC path is fixed at "/" and cannot be reassigned.
     */
    val path: String = "/"
    var serverInfoProvider: ServerInfoProvider = ServerInfoProvider(version = "")
}
