/*
 * Sends a payload over a new TCP socket and uses timeoutMillis both for connecting and as the read
 * timeout. Both the stream and the socket are closed afterwards, and socket errors propagate to
 * the caller.
 */
package it.solvatia.talritec.printers.artifacts.replay

import java.net.InetSocketAddress
import java.net.Socket

class SocketRawPrinterTransport(
    private val timeoutMillis: Int = 10_000,
) : RawPrinterTransport {
    override fun send(host: String, port: Int, payload: ByteArray) {
        Socket().use { socket ->
            socket.connect(InetSocketAddress(host, port), timeoutMillis)
            socket.soTimeout = timeoutMillis
            socket.getOutputStream().use { stream ->
                stream.write(payload)
                stream.flush()
            }
        }
    }
}
