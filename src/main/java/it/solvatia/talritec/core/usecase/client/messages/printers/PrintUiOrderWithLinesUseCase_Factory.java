/*
 * Builds PrintUiOrderWithLinesUseCase for Dagger from nine dependency providers. create only
 * stores the providers and resolves none of them. Each get call then asks every provider for a
 * value, from left to right, and passes the results to newInstance, which calls the use case
 * constructor. The factory caches nothing, so two get calls build two separate use cases. Whether
 * those share a printer, repositories or the receipt engine depends only on what the supplied
 * providers return.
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

/**
 * Silences unchecked, raw-type, cast and Kotlin-internal warnings that the provider plumbing would
 * otherwise raise across the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrintUiOrderWithLinesUseCase_Factory implements Factory<PrintUiOrderWithLinesUseCase> {
  // Each field holds a provider, not a resolved object, so nothing is fetched until get runs.
  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  private final Provider<Printer> printerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<VersionedWriter> versionedWriterProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<PrinterReceiptEngine> receiptEngineProvider;

  private final Provider<PrintedStateReporter> printedStateReporterProvider;

  // The constructor is private, so create is the only way to build the factory; it just assigns
  // the nine providers.
  private PrintUiOrderWithLinesUseCase_Factory(
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<Printer> printerProvider, Provider<AppConfigRepository> appConfigRepositoryProvider,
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

  // Resolves all nine providers on every call. If any of them throws, no use case is built.
  @Override
  public PrintUiOrderWithLinesUseCase get() {
    // The order of the provider calls matches the constructor parameter order that newInstance
    // expects.
    return newInstance(printerConfigRepositoryProvider.get(), printerProvider.get(), appConfigRepositoryProvider.get(), orderLineRepositoryProvider.get(), orderRepositoryProvider.get(), versionedWriterProvider.get(), appContextProvider.get(), receiptEngineProvider.get(), printedStateReporterProvider.get());
  }

  // Wraps the providers without calling them, so the factory can be created before its
  // dependencies can be resolved.
  public static PrintUiOrderWithLinesUseCase_Factory create(
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<Printer> printerProvider, Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<VersionedWriter> versionedWriterProvider, Provider<Context> appContextProvider,
      Provider<PrinterReceiptEngine> receiptEngineProvider,
      Provider<PrintedStateReporter> printedStateReporterProvider) {
    return new PrintUiOrderWithLinesUseCase_Factory(printerConfigRepositoryProvider, printerProvider, appConfigRepositoryProvider, orderLineRepositoryProvider, orderRepositoryProvider, versionedWriterProvider, appContextProvider, receiptEngineProvider, printedStateReporterProvider);
  }

  // Lets callers that already hold the objects build the use case directly, bypassing the
  // providers. The arguments go straight through in the same order.
  public static PrintUiOrderWithLinesUseCase newInstance(
      PrinterConfigRepository printerConfigRepository, Printer printer,
      AppConfigRepository appConfigRepository, OrderLineRepository orderLineRepository,
      OrderRepository orderRepository, VersionedWriter versionedWriter, Context appContext,
      PrinterReceiptEngine receiptEngine, PrintedStateReporter printedStateReporter) {
    return new PrintUiOrderWithLinesUseCase(printerConfigRepository, printer, appConfigRepository, orderLineRepository, orderRepository, versionedWriter, appContext, receiptEngine, printedStateReporter);
  }
}
