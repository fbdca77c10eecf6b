/*
 * Builds PrintRequestedOrderWithLinesUseCase objects for Dagger and takes the same nine dependency
 * types, in the same order, as the factory for PrintCompleteOrderUseCase; only the class it
 * constructs differs. Each dependency stays behind a provider until get runs. get then asks every
 * provider once and passes the values by position to newInstance, which calls the use case
 * constructor. Adding or reordering a constructor parameter means editing the fields, the private
 * constructor, create, get and newInstance together, since each of them lists the arguments by
 * position.
 */
package it.solvatia.talritec.core.usecase.server.messages.printers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository;
import it.solvatia.talritec.core.data.sync.VersionedWriter;
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintedStateReporter;
import it.solvatia.talritec.printers.Printer;
import it.solvatia.talritec.printers.receipt.PrinterReceiptEngine;

public final class PrintRequestedOrderWithLinesUseCase_Factory implements Factory<PrintRequestedOrderWithLinesUseCase> {
  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  private final Provider<Printer> printerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<VersionedWriter> versionedWriterProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<PrinterReceiptEngine> receiptEngineProvider;

  private final Provider<PrintedStateReporter> printedStateReporterProvider;

  /**
   * Reachable only through create; the providers are stored without being called, so building the
   * factory triggers no printer, repository or Context lookup.
   */
  private PrintRequestedOrderWithLinesUseCase_Factory(
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<Printer> printerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<VersionedWriter> versionedWriterProvider, Provider<Context> appContextProvider,
      Provider<PrinterReceiptEngine> receiptEngineProvider,
      Provider<PrintedStateReporter> printedStateReporterProvider) {
    this.printerConfigRepositoryProvider = printerConfigRepositoryProvider;
    this.printerProvider = printerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.orderLineRepositoryProvider = orderLineRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.versionedWriterProvider = versionedWriterProvider;
    this.appContextProvider = appContextProvider;
    this.receiptEngineProvider = receiptEngineProvider;
    this.printedStateReporterProvider = printedStateReporterProvider;
  }

  /**
   * If any provider throws, get throws as well, and the providers later in the argument list are
   * never asked, because arguments are evaluated left to right.
   */
  @Override
  public PrintRequestedOrderWithLinesUseCase get() {
    // A new use case comes back on every call; any sharing of the printer, writer or reporter
    // across use cases comes from how those providers are scoped, not from this factory.
    return newInstance(printerConfigRepositoryProvider.get(), printerProvider.get(), appConfigRepositoryProvider.get(), orderLineRepositoryProvider.get(), orderRepositoryProvider.get(), versionedWriterProvider.get(), appContextProvider.get(), receiptEngineProvider.get(), printedStateReporterProvider.get());
  }

  /**
   * The static entry point through which wiring code obtains this factory; each call returns a new
   * factory wrapped around the given providers.
   */
  public static PrintRequestedOrderWithLinesUseCase_Factory create(
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<Printer> printerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<VersionedWriter> versionedWriterProvider, Provider<Context> appContextProvider,
      Provider<PrinterReceiptEngine> receiptEngineProvider,
      Provider<PrintedStateReporter> printedStateReporterProvider) {
    return new PrintRequestedOrderWithLinesUseCase_Factory(printerConfigRepositoryProvider, printerProvider, appConfigRepositoryProvider, orderLineRepositoryProvider, orderRepositoryProvider, versionedWriterProvider, appContextProvider, receiptEngineProvider, printedStateReporterProvider);
  }

  /**
   * Lets callers that already hold all nine objects build the use case without providers; the
   * parameters follow the order the constructor expects.
   */
  public static PrintRequestedOrderWithLinesUseCase newInstance(
      PrinterConfigRepository printerConfigRepository, Printer printer,
      AppConfigRepository appConfigRepository, OrderLineRepository orderLineRepository,
      OrderRepository orderRepository, VersionedWriter versionedWriter, Context appContext,
      PrinterReceiptEngine receiptEngine, PrintedStateReporter printedStateReporter) {
    return new PrintRequestedOrderWithLinesUseCase(printerConfigRepository, printer, appConfigRepository, orderLineRepository, orderRepository, versionedWriter, appContext, receiptEngine, printedStateReporter);
  }
}
