/*
 * Sends one raw print job to a host and port by building a fresh socket printer for each call and
 * running it through a queued printer on a scope that uses the I/O dispatcher. A mutex serializes
 * calls on this instance so their jobs never overlap, and the scope is cancelled once the job
 * returns or throws.
 */
package it.solvatia.talritec.printers

import it.solvatia.talritec.core.common.network.di.Dispatcher
import it.solvatia.talritec.core.common.network.di.KmDispatcher
import it.solvatia.talritec.printers.protocols.PrinterProtocolEncoder
import it.solvatia.talritec.printers.raw.PrinterRawContent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EscposEndpointPrinter @Inject constructor(
    private val encoder: PrinterProtocolEncoder,
    @param:Dispatcher(KmDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
) : PrinterEndpoint {
    /**
     * Shared by all calls on this instance and held for the whole build, connect and print
     * sequence.
     */
    private val mutex = Mutex()

    override suspend fun printRaw(
        host: String,
        port: Int,
        maxCharactersPerLine: Int,
        content: PrinterRawContent
    ): Boolean = mutex.withLock {
        val printer = EscposSocketPrinter(
            connector = MutableStateFlow(SimplePrinterConnector(host = host, port = port)),
            printerProtocolEncoder = encoder,
            functionality = MutableStateFlow(
                PrinterFunctionality(
                    maxCharactersPerLine = maxCharactersPerLine
                )
            )
        )
        // SupervisorJob stops a failing child from cancelling its siblings, and the scope lives
        // only for this call.
        val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
        try {
            QueuedPrinter(
                delegate = printer,
                scope = scope
            ).printRaw(content)
        } finally {
            // Cancels anything the queued printer started in the scope, whether the print returned
            // true, returned false or threw.
            scope.cancel()
        }
    }
}
