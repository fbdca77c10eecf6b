/*
 * Builds PrintSelectedOrderLinesUseCase objects from a PrinterConfigRepository and a
 * PrintUiOrderWithLinesUseCase. get() resolves them in that order and passes them to newInstance.
 * The built type is the inner use case that CustomPrintSelectedOrderLinesUseCase_Factory requests,
 * so its printer config dependency sits one layer below that factory's own.
 */
package it.solvatia.talritec.core.usecase.client.messages.printers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository;

public final class PrintSelectedOrderLinesUseCase_Factory implements Factory<PrintSelectedOrderLinesUseCase> {
  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  /**
   * Fetched on each get() after the config repository; if the config provider throws, this
   * provider is not queried.
   */
  private final Provider<PrintUiOrderWithLinesUseCase> printUiOrderWithLinesProvider;

  private PrintSelectedOrderLinesUseCase_Factory(
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<PrintUiOrderWithLinesUseCase> printUiOrderWithLinesProvider) {
    this.printerConfigRepositoryProvider = printerConfigRepositoryProvider;
    this.printUiOrderWithLinesProvider = printUiOrderWithLinesProvider;
  }

  @Override
  public PrintSelectedOrderLinesUseCase get() {
    return newInstance(printerConfigRepositoryProvider.get(), printUiOrderWithLinesProvider.get());
  }

  public static PrintSelectedOrderLinesUseCase_Factory create(
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<PrintUiOrderWithLinesUseCase> printUiOrderWithLinesProvider) {
    return new PrintSelectedOrderLinesUseCase_Factory(printerConfigRepositoryProvider, printUiOrderWithLinesProvider);
  }

  public static PrintSelectedOrderLinesUseCase newInstance(
      PrinterConfigRepository printerConfigRepository,
      PrintUiOrderWithLinesUseCase printUiOrderWithLinesUseCase) {
    return new PrintSelectedOrderLinesUseCase(printerConfigRepository, printUiOrderWithLinesUseCase);
  }
}
