/*
 * Builds PrintCompleteOrderUseCase objects from nine dependencies. These are printer
 * configuration, the printer, app configuration, the order-line and order repositories, a
 * VersionedWriter, an Android Context, a receipt engine and a PrintedStateReporter. The factory
 * keeps only providers, so none of these objects is obtained until get() runs. Each get() then
 * queries all nine in the constructor's parameter order and passes the results to newInstance. Its
 * dependency list and order match those of PrintRequestedOrderWithLinesUseCase_Factory.
 */
package it.solvatia.talritec.core.usecase.client.messages.printers;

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

public final class PrintCompleteOrderUseCase_Factory implements Factory<PrintCompleteOrderUseCase> {
  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  private final Provider<Printer> printerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<VersionedWriter> versionedWriterProvider;

  /**
   * The Context is fetched per get() like the rest, and the factory keeps no Context reference of
   * its own between calls.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<PrinterReceiptEngine> receiptEngineProvider;

  private final Provider<PrintedStateReporter> printedStateReporterProvider;

  /**
   * Private, so create is the only public way to build a factory; every argument must be non-null
   * for get() to work, since each one is dereferenced there without a check.
   */
  private PrintCompleteOrderUseCase_Factory(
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

  @Override
  public PrintCompleteOrderUseCase get() {
    // The nine provider calls run left to right in this order; if any throws, the later providers
    // are skipped and no use case is built. Adding a dependency means extending the field list,
    // the constructor, create, this call and newInstance together, all in one order.
    return newInstance(printerConfigRepositoryProvider.get(), printerProvider.get(), appConfigRepositoryProvider.get(), orderLineRepositoryProvider.get(), orderRepositoryProvider.get(), versionedWriterProvider.get(), appContextProvider.get(), receiptEngineProvider.get(), printedStateReporterProvider.get());
  }

  public static PrintCompleteOrderUseCase_Factory create(
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<Printer> printerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<VersionedWriter> versionedWriterProvider, Provider<Context> appContextProvider,
      Provider<PrinterReceiptEngine> receiptEngineProvider,
      Provider<PrintedStateReporter> printedStateReporterProvider) {
    return new PrintCompleteOrderUseCase_Factory(printerConfigRepositoryProvider, printerProvider, appConfigRepositoryProvider, orderLineRepositoryProvider, orderRepositoryProvider, versionedWriterProvider, appContextProvider, receiptEngineProvider, printedStateReporterProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all nine objects and forwards them
   * unchanged to the constructor.
   */
  public static PrintCompleteOrderUseCase newInstance(
      PrinterConfigRepository printerConfigRepository, Printer printer,
      AppConfigRepository appConfigRepository, OrderLineRepository orderLineRepository,
      OrderRepository orderRepository, VersionedWriter versionedWriter, Context appContext,
      PrinterReceiptEngine receiptEngine, PrintedStateReporter printedStateReporter) {
    return new PrintCompleteOrderUseCase(printerConfigRepository, printer, appConfigRepository, orderLineRepository, orderRepository, versionedWriter, appContext, receiptEngine, printedStateReporter);
  }
}
