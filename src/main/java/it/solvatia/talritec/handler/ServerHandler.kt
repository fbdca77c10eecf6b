package it.solvatia.talritec.handler

import io.ktor.server.application.Application
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer

/**
 * Creates (but does not start) an embedded Ktor CIO server.
 */
fun createEngine(host: String, port: Int, module: Application.() -> Unit): EmbeddedServer<*, *> =
    embeddedServer(CIO, port = port, host = host, module = module)
