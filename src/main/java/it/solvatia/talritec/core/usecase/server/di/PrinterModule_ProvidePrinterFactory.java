/*
 * Supplies the Printer by resolving five providers: the connector flow, the ESC/POS encoder, the
 * functionality flow, the IO dispatcher and the payload observer. It passes them in that order to
 * PrinterModule's providePrinter. The connector and functionality arrive as StateFlow objects
 * rather than current values, so the module receives the flows themselves. The returned printer is
 * checked for null. No caching happens here, so each get call runs the module method again with
 * freshly resolved dependencies.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.printers.PrintPayloadObserver;
import it.solvatia.talritec.printers.Printer;
import it.solvatia.talritec.printers.PrinterFunctionality;
import it.solvatia.talritec.printers.SimplePrinterConnector;
import it.solvatia.talritec.printers.protocols.escpos.EscposPrinterProtocolEncoder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrinterModule_ProvidePrinterFactory implements Factory<Printer> {
  // Holds a provider of the connector flow, not a connector, so the current connector value is
  // never read in this class.
  private final Provider<StateFlow<SimplePrinterConnector>> connectorProvider;

  private final Provider<EscposPrinterProtocolEncoder> encoderProvider;

  // Like the connector, kept as a flow provider and passed on as a flow.
  private final Provider<StateFlow<PrinterFunctionality>> functionalityProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PrintPayloadObserver> payloadObserverProvider;

  private PrinterModule_ProvidePrinterFactory(
      Provider<StateFlow<SimplePrinterConnector>> connectorProvider,
      Provider<EscposPrinterProtocolEncoder> encoderProvider,
      Provider<StateFlow<PrinterFunctionality>> functionalityProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PrintPayloadObserver> payloadObserverProvider) {
    this.connectorProvider = connectorProvider;
    this.encoderProvider = encoderProvider;
    this.functionalityProvider = functionalityProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.payloadObserverProvider = payloadObserverProvider;
  }

  // Resolves the providers from left to right. If one of them fails, providePrinter is not called.
  @Override
  public Printer get() {
    return providePrinter(connectorProvider.get(), encoderProvider.get(), functionalityProvider.get(), ioDispatcherProvider.get(), payloadObserverProvider.get());
  }

  public static PrinterModule_ProvidePrinterFactory create(
      Provider<StateFlow<SimplePrinterConnector>> connectorProvider,
      Provider<EscposPrinterProtocolEncoder> encoderProvider,
      Provider<StateFlow<PrinterFunctionality>> functionalityProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PrintPayloadObserver> payloadObserverProvider) {
    return new PrinterModule_ProvidePrinterFactory(connectorProvider, encoderProvider, functionalityProvider, ioDispatcherProvider, payloadObserverProvider);
  }

  // Public static path for building a Printer from ready parts. It throws a NullPointerException
  // if the module returns null.
  public static Printer providePrinter(StateFlow<SimplePrinterConnector> connector,
      EscposPrinterProtocolEncoder encoder, StateFlow<PrinterFunctionality> functionality,
      CoroutineDispatcher ioDispatcher, PrintPayloadObserver payloadObserver) {
    return Preconditions.checkNotNullFromProvides(PrinterModule.INSTANCE.providePrinter(connector, encoder, functionality, ioDispatcher, payloadObserver));
  }
}
