/*
 * Installs a Ktor plugin that turns POST requests on one configured path into RPC dispatches. The
 * raw body, the shared kmJson instance and the configured mediator go to dispatchRpc. It replies
 * through a callback that writes a JSON response with whatever status it picks.
 */
package it.solvatia.talritec.network.server.plugins

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.server.application.ApplicationPlugin
import io.ktor.server.application.createApplicationPlugin
import io.ktor.server.request.httpMethod
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import it.solvatia.talritec.core.orchestrator.contracts.di.kmJson
import it.solvatia.talritec.network.server.dispatchRpc

val RpcPlugin: ApplicationPlugin<RpcPluginConfig> = createApplicationPlugin(
    name = "RpcPlugin",
    createConfiguration = ::RpcPluginConfig
) {
    // Checked once at install, so a missing mediator fails startup instead of each request, and
    // the later !! can rely on it.
    if (pluginConfig.mediator == null) {
        throw IllegalStateException("Mediator must be provided in NewRpcPlugin configuration")
    }

    onCall { call ->
        if (call.request.httpMethod != HttpMethod.Post || call.request.local.uri != pluginConfig.path) {
            // Other methods or paths pass on untouched; the URI is compared as an exact string.
            return@onCall
        }
        // The whole body is read as text before dispatch.
        val text = call.receiveText()

        dispatchRpc(
            text,
            kmJson,
            pluginConfig.mediator!!,
            { body, status -> call.respondText(
                body, ContentType.Application.Json, status) },
            pluginConfig.serverInfoProvider)
    }
}
