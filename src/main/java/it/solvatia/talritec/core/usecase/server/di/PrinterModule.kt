/*
 * Wires the printing stack into the app-wide Hilt singleton graph. Printer settings from
 * PrinterConfigRepository become two StateFlows: one holds a socket connector built from the IP
 * and port, and the other holds the line-width limit. Both feed an ESC/POS socket printer, which
 * is wrapped in a QueuedPrinter that also receives the PrintPayloadObserver. Building either flow
 * blocks the calling thread until the repository emits its first config.
 */
package it.solvatia.talritec.core.usecase.server.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import it.solvatia.talritec.core.common.network.di.Dispatcher
import it.solvatia.talritec.core.common.network.di.KmDispatcher
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.printers.EscposEndpointPrinter
import it.solvatia.talritec.printers.EscposSocketPrinter
import it.solvatia.talritec.printers.FilePrintPayloadObserver
import it.solvatia.talritec.printers.PrintPayloadObserver
import it.solvatia.talritec.printers.Printer
import it.solvatia.talritec.printers.PrinterEndpoint
import it.solvatia.talritec.printers.PrinterFunctionality
import it.solvatia.talritec.printers.QueuedPrinter
import it.solvatia.talritec.printers.SimplePrinterConnector
import it.solvatia.talritec.printers.protocols.PrinterProtocolEncoder
import it.solvatia.talritec.printers.protocols.escpos.EscposPrinterProtocolEncoder
import it.solvatia.talritec.printers.receipt.DefaultPrinterReceiptEngine
import it.solvatia.talritec.printers.receipt.PrinterReceiptEngine
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@Module
@InstallIn(SingletonComponent::class)
object PrinterModule {

    @Singleton
    @Provides
    fun providePrintPayloadObserver(
        @ApplicationContext context: Context
    ): PrintPayloadObserver = FilePrintPayloadObserver(context)

    /**
     * Not scoped, so each injection receives whatever EscposEndpointPrinter instance Hilt supplies
     * for that class.
     */
    @Provides
    fun providePrinterEndpoint(printer: EscposEndpointPrinter): PrinterEndpoint = printer

    @Singleton
    @Provides
    fun providePrinterConnector(
        printerConfigRepository: PrinterConfigRepository,
        @Dispatcher(kmDispatcher = KmDispatcher.Default) defaultDispatcher: CoroutineDispatcher,
    ): StateFlow<SimplePrinterConnector> = printerConfigRepository
        .printerConfig
        .map {
            // A new connector is built on every config emission, so a changed IP or port replaces
            // the flow's value rather than mutating the old connector.
            SimplePrinterConnector(
                host = it.printerIp,
                port = it.printerPort
            )
        }
        .stateIn(
            scope = CoroutineScope(defaultDispatcher),
            SharingStarted.Eagerly,
            runBlocking {
                // The initial value comes from blocking on the first emission of printerConfig, so
                // this provider cannot return until the repository emits. Eagerly starts
                // collection at once, in a scope that this code never cancels.
                printerConfigRepository.printerConfig.first().let {
                    SimplePrinterConnector(
                        host = it.printerIp,
                        port = it.printerPort
                    )
                }
            }
        )

    @Singleton
    @Provides
    fun providePrinterFunctionality(
        printerConfigRepository: PrinterConfigRepository,
        @Dispatcher(kmDispatcher = KmDispatcher.Default) defaultDispatcher: CoroutineDispatcher
    ): StateFlow<PrinterFunctionality> = printerConfigRepository.printerConfig.map {
        // This is the same pattern as the connector: a new maxPrintLineLength from the config
        // replaces the flow's value.
        PrinterFunctionality(
            maxCharactersPerLine = it.maxPrintLineLength
        )
    }.stateIn(
        scope = CoroutineScope(defaultDispatcher),
        started = SharingStarted.Eagerly,
        initialValue = runBlocking {
            printerConfigRepository.printerConfig.first().let {
                PrinterFunctionality(
                    maxCharactersPerLine = it.maxPrintLineLength
                )
            }
        }
    )

    /**
     * Binds the interface to the ESC/POS encoder. providePrinter asks for
     * EscposPrinterProtocolEncoder directly rather than going through this binding.
     */
    @Provides
    fun providePrinterProtocolEncoder(
        encoder: EscposPrinterProtocolEncoder
    ): PrinterProtocolEncoder = encoder

    /**
     * Not scoped, so each injection creates a new DefaultPrinterReceiptEngine around the bound
     * encoder.
     */
    @Provides
    fun providePrinterReceiptEngine(
        encoder: PrinterProtocolEncoder
    ): PrinterReceiptEngine = DefaultPrinterReceiptEngine(encoder)

    /**
     * The delegate gets the flows themselves rather than snapshots, so config changes can reach it
     * without rebuilding this singleton. SupervisorJob keeps one failing child coroutine from
     * cancelling the shared IO scope.
     */
    @Singleton
    @Provides
    fun providePrinter(
        connector: StateFlow<SimplePrinterConnector>,
        encoder: EscposPrinterProtocolEncoder,
        functionality: StateFlow<PrinterFunctionality>,
        @Dispatcher(kmDispatcher = KmDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        payloadObserver: PrintPayloadObserver,
    ): Printer = QueuedPrinter(
        delegate = EscposSocketPrinter(
            connector = connector,
            printerProtocolEncoder = encoder,
            functionality = functionality
        ),
        scope = CoroutineScope(SupervisorJob() + ioDispatcher),
        payloadObserver = payloadObserver,
    )

}
