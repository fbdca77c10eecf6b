/*
 * Builds PrintRequestedOrderWithLinesUseCase objects, the print use case type that
 * EditLinePlanInterpreter_Factory passes into each plan interpreter. It takes the same nine
 * dependencies, in the same order, as PrintCompleteOrderUseCase_Factory: printer and app
 * configuration, the printer, the order-line and order repositories, a VersionedWriter, an Android
 * Context, a receipt engine and a PrintedStateReporter. create only stores providers. get()
 * resolves all of them, and newInstance calls the constructor.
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

public final class PrintRequestedOrderWithLinesUseCase_Factory implements Factory<PrintRequestedOrderWithLinesUseCase> {
  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  private final Provider<Printer> printerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * The writer, like each other dependency, is resolved anew on every get(), so whether built use
   * cases share one depends solely on how the provider behaves.
   */
  private final Provider<VersionedWriter> versionedWriterProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<PrinterReceiptEngine> receiptEngineProvider;

  private final Provider<PrintedStateReporter> printedStateReporterProvider;

  /**
   * The parameter order here must match the field assignments and the order used by get() and
   * newInstance. None of the providers is checked for null, so a missing one fails only when get()
   * is called.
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

  @Override
  public PrintRequestedOrderWithLinesUseCase get() {
    // Each call yields a new use case object. EditLinePlanInterpreter_Factory reads its print
    // provider on every get(). When that provider is this factory, each new interpreter also means
    // a new print use case and a fresh query of all nine providers here.
    return newInstance(printerConfigRepositoryProvider.get(), printerProvider.get(), appConfigRepositoryProvider.get(), orderLineRepositoryProvider.get(), orderRepositoryProvider.get(), versionedWriterProvider.get(), appContextProvider.get(), receiptEngineProvider.get(), printedStateReporterProvider.get());
  }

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
   * Calls the constructor directly with ready objects and no provider lookups, so code already
   * holding the nine dependencies can build the use case without any providers.
   */
  public static PrintRequestedOrderWithLinesUseCase newInstance(
      PrinterConfigRepository printerConfigRepository, Printer printer,
      AppConfigRepository appConfigRepository, OrderLineRepository orderLineRepository,
      OrderRepository orderRepository, VersionedWriter versionedWriter, Context appContext,
      PrinterReceiptEngine receiptEngine, PrintedStateReporter printedStateReporter) {
    return new PrintRequestedOrderWithLinesUseCase(printerConfigRepository, printer, appConfigRepository, orderLineRepository, orderRepository, versionedWriter, appContext, receiptEngine, printedStateReporter);
  }
}
