/*
 * Installs the server's Ktor plugins on an Application in a fixed order: JSON content negotiation
 * with kmJson, CORS, request logging, Swagger and new-order validation, then the RPC, WebSocket,
 * add-on WebSocket and REST plugins. Both RPC and REST receive the same Mediator and
 * ServerInfoProvider. Both WebSocket plugins receive the same logger.
 */
package it.solvatia.talritec.network.server

import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.plugins.cors.routing.CORS

import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.di.kmJson
import it.solvatia.talritec.core.utils.KmLog
import it.solvatia.talritec.network.server.addonruntime.AddonOperatorMessageGateway
import it.solvatia.talritec.network.server.addonruntime.AddonWsPlugin
import it.solvatia.talritec.network.server.plugins.RequestLoggingPlugin
import it.solvatia.talritec.network.server.plugins.NewOrderValidationPlugin
import it.solvatia.talritec.network.server.plugins.RestPlugin
import it.solvatia.talritec.network.server.plugins.RpcPlugin
import it.solvatia.talritec.network.server.plugins.SwaggerPlugin
import it.solvatia.talritec.network.server.plugins.WsActiveClientsTracker
import it.solvatia.talritec.network.server.plugins.WsPlugin

@Suppress("LongParameterList")
internal fun Application.configureRouting(
    myMediator: Mediator,
    logger: KmLog,
    serverInfoProvider: ServerInfoProvider,
    wsActiveClientsTracker: WsActiveClientsTracker? = null,
    operatorMessageGateway: AddonOperatorMessageGateway
) {
    install(ContentNegotiation) {
        json(kmJson)
    }
    install(CORS) {
        // Accepts cross-origin requests from any origin; Content-Type is the only header this
        // block adds to the allowed list.
        anyHost()
        allowHeader(HttpHeaders.ContentType)
    }
    install(RequestLoggingPlugin)
    install(SwaggerPlugin)
    install(NewOrderValidationPlugin)
    install(RpcPlugin) {
        mediator = myMediator
        this.serverInfoProvider = serverInfoProvider
    }
    install(WsPlugin) {
        mediator = myMediator
        kmLog = logger
        activeClientsTracker = wsActiveClientsTracker
    }
    install(AddonWsPlugin) {
        kmLog = logger
        gateway = operatorMessageGateway
    }
    install(RestPlugin) {
        mediator = myMediator
        this.serverInfoProvider = serverInfoProvider
    }
}
