/*
 * Builds PlainMessageAutoPrinter from a printer configuration repository provider and a printer
 * provider. create only stores the two providers. get resolves both, configuration first, and
 * passes them to newInstance. Nothing is cached, so every get call constructs a new auto printer
 * around whatever printer the provider returns.
 */
package it.solvatia.talritec.core.usecase.policy.messages;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository;
import it.solvatia.talritec.printers.Printer;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlainMessageAutoPrinter_Factory implements Factory<PlainMessageAutoPrinter> {
  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  private final Provider<Printer> printerProvider;

  // Private; only create calls it.
  private PlainMessageAutoPrinter_Factory(
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<Printer> printerProvider) {
    this.printerConfigRepositoryProvider = printerConfigRepositoryProvider;
    this.printerProvider = printerProvider;
  }

  @Override
  public PlainMessageAutoPrinter get() {
    return newInstance(printerConfigRepositoryProvider.get(), printerProvider.get());
  }

  public static PlainMessageAutoPrinter_Factory create(
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<Printer> printerProvider) {
    return new PlainMessageAutoPrinter_Factory(printerConfigRepositoryProvider, printerProvider);
  }

  // Direct construction path that skips the providers, with the same argument order as the
  // constructor.
  public static PlainMessageAutoPrinter newInstance(
      PrinterConfigRepository printerConfigRepository, Printer printer) {
    return new PlainMessageAutoPrinter(printerConfigRepository, printer);
  }
}
