/*
 * Builds PrintCompleteOrderUseCase objects for Dagger from nine providers: printer and app
 * settings, the printer, the order and order-line repositories, a versioned writer, an Android
 * Context, a receipt engine and a printed-state reporter. The constructor only stores the
 * providers, and nothing is resolved until get runs. get asks each provider once, in field order,
 * and passes the nine values by position to newInstance. Because the constructor is private,
 * create is the public way in, and newInstance lets callers that already hold the dependencies
 * skip the providers.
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

public final class PrintCompleteOrderUseCase_Factory implements Factory<PrintCompleteOrderUseCase> {
  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  private final Provider<Printer> printerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<VersionedWriter> versionedWriterProvider;

  /**
   * This Context is resolved like any other dependency; which Context arrives is decided by
   * whatever binding feeds this provider.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<PrinterReceiptEngine> receiptEngineProvider;

  private final Provider<PrintedStateReporter> printedStateReporterProvider;

  /**
   * Private, so instances come only through create; every provider is kept exactly as given and
   * none is checked for null here.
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

  /**
   * Each call resolves all nine dependencies and yields a new use case; the providers alone decide
   * whether the repositories, printer and Context behind different use cases are shared.
   */
  @Override
  public PrintCompleteOrderUseCase get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are not asked and no use case is built.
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
   * Builds the use case directly with no provider lookups; its parameter list mirrors the argument
   * order in get, so both routes produce the same object.
   */
  public static PrintCompleteOrderUseCase newInstance(
      PrinterConfigRepository printerConfigRepository, Printer printer,
      AppConfigRepository appConfigRepository, OrderLineRepository orderLineRepository,
      OrderRepository orderRepository, VersionedWriter versionedWriter, Context appContext,
      PrinterReceiptEngine receiptEngine, PrintedStateReporter printedStateReporter) {
    return new PrintCompleteOrderUseCase(printerConfigRepository, printer, appConfigRepository, orderLineRepository, orderRepository, versionedWriter, appContext, receiptEngine, printedStateReporter);
  }
}
