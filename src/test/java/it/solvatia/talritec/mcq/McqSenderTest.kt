/*
 * Runs McqSender against a local JDK HttpServer and checks that it posts only while MCQ sending is
 * enabled. The server records the method, URI, content type and body of each request and answers
 * 200 with no body. The sender is built from McqModule with a store from Stores. It sends once
 * while disabled and once after enabling, and only the second call may arrive, as a JSON POST to
 * the root path.
 */
package it.solvatia.talritec.mcq

import android.app.Application
import com.sun.net.httpserver.HttpServer
import dagger.Lazy
import it.solvatia.talritec.mcq.di.McqModule
import it.solvatia.talritec.testing.Stores
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class McqSenderTest {
    @Test
    fun sendsTheReferenceIdOnlyWhileEnabled() = runBlocking {
        val requests = Collections.synchronizedList(mutableListOf<List<String>>())
        // Port 0 lets the OS choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0).apply {
            createContext("/") { ex ->
                requests += listOf(ex.requestMethod, "${ex.requestURI}", ex.requestHeaders.getFirst("Content-Type"), ex.requestBody.readBytes().decodeToString())
                ex.sendResponseHeaders(200, -1); ex.close()
            }
            start()
        }
        try {
            Stores().use { s ->
                val client = McqModule.provideMcqHttpClient()
                val sender = McqModule.provideMcqSender(s.mcq, Lazy { client })
                // The address is padded with spaces; since the request still arrives, the sender
                // copes with the surrounding whitespace.
                s.mcq.setMcqServerAddress(" 127.0.0.1:${server.address.port} ")
                withTimeout(10_000) { sender.send(41) }
                s.mcq.setMcqEnabled(true)
                withTimeout(10_000) { sender.send(42) }
                client.close()
                assertEquals(1, requests.size)
                val (method, path, type, body) = requests[0]
                // Only the media type before any parameters, such as charset, is compared.
                assertEquals(listOf("POST", "/", "application/json"), listOf(method, path, type.substringBefore(';')))
                val json = Json.parseToJsonElement(body).jsonObject
                // The body field holds the number passed to send, 42, not the 41 sent while
                // disabled.
                assertEquals(42, json.getValue("body").jsonPrimitive.int)
                assertEquals("SEND_NUMBER", json["action"]?.jsonPrimitive?.content)
                assertEquals("EMPTY", json["type"]?.jsonPrimitive?.content)
            }
        } finally {
            server.stop(0)
        }
    }
}
