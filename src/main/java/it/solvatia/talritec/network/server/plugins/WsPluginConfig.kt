/*
 * Holds mutable plugin settings: the route path, which defaults to "/ws", and optional
 * collaborators that stay null until assigned.
 */
package it.solvatia.talritec.network.server.plugins

import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.utils.KmLog

class WsPluginConfig {
	var path: String = "/ws"
	var mediator: Mediator? = null
	var kmLog: KmLog? = null
	var activeClientsTracker: WsActiveClientsTracker? = null
}
