/*
 * Builds CustomPrintSelectedOrderLinesUseCase objects from a PrintSelectedOrderLinesUseCase and a
 * PrinterConfigRepository. get() resolves the use case first and the repository second, then
 * passes both to newInstance. As its factory below shows, the inner use case's constructor also
 * takes a PrinterConfigRepository, so whether both layers get the same repository depends on that
 * provider.
 */
package it.solvatia.talritec.core.usecase.client.messages.printers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository;

public final class CustomPrintSelectedOrderLinesUseCase_Factory implements Factory<CustomPrintSelectedOrderLinesUseCase> {
  private final Provider<PrintSelectedOrderLinesUseCase> printSelectedOrderLinesUseCaseProvider;

  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  private CustomPrintSelectedOrderLinesUseCase_Factory(
      Provider<PrintSelectedOrderLinesUseCase> printSelectedOrderLinesUseCaseProvider,
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider) {
    this.printSelectedOrderLinesUseCaseProvider = printSelectedOrderLinesUseCaseProvider;
    this.printerConfigRepositoryProvider = printerConfigRepositoryProvider;
  }

  @Override
  public CustomPrintSelectedOrderLinesUseCase get() {
    // If resolving the inner use case throws, the repository provider is never queried, because
    // Java evaluates arguments left to right.
    return newInstance(printSelectedOrderLinesUseCaseProvider.get(), printerConfigRepositoryProvider.get());
  }

  public static CustomPrintSelectedOrderLinesUseCase_Factory create(
      Provider<PrintSelectedOrderLinesUseCase> printSelectedOrderLinesUseCaseProvider,
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider) {
    return new CustomPrintSelectedOrderLinesUseCase_Factory(printSelectedOrderLinesUseCaseProvider, printerConfigRepositoryProvider);
  }

  public static CustomPrintSelectedOrderLinesUseCase newInstance(
      PrintSelectedOrderLinesUseCase printSelectedOrderLinesUseCase,
      PrinterConfigRepository printerConfigRepository) {
    return new CustomPrintSelectedOrderLinesUseCase(printSelectedOrderLinesUseCase, printerConfigRepository);
  }
}
