/*
 * Ktor application plugin that prints each incoming call's URL to standard output.
 */
package it.solvatia.talritec.network.server.plugins

import io.ktor.server.application.createApplicationPlugin
import io.ktor.server.plugins.origin

val RequestLoggingPlugin = createApplicationPlugin("RequestLoggingPlugin") {
    onCall { call ->
        val requestUrl = "${call.request.origin.scheme}://" +
            "${call.request.origin.localHost}:${call.request.origin.localPort}" +
            call.request.origin.uri
        println("Request URL: $requestUrl")
    }
}
