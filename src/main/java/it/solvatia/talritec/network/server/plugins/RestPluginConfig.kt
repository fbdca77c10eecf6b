/*
 * Mutable settings for the REST plugin: an optional mediator, a base path that defaults to version
 * 1, and server info. The companion constants give the paths for the other versions.
 */
package it.solvatia.talritec.network.server.plugins

import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.network.server.ServerInfoProvider

class RestPluginConfig {

    var mediator: Mediator? = null
    var path: String = "/api/v1/"
    var serverInfoProvider: ServerInfoProvider = ServerInfoProvider(version = "")

    companion object {
        const val V2_PATH = "/api/v2/"
        const val V3_PATH = "/api/v3/"
        const val V4_PATH = "/api/v4/"
        const val V5_PATH = "/api/v5/"
        const val V6_PATH = "/api/v6/"
    }
}
