/*
 * Supplies a StateFlow of SimplePrinterConnector. It resolves the printer configuration repository
 * and the default coroutine dispatcher, then delegates to PrinterModule's providePrinterConnector.
 * The resulting flow is null-checked before it is returned. The factory caches nothing, so each
 * get calls the module method again. Any single connector flow shared between consumers has to
 * come from scoping around this factory or from the module method itself.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository;
import it.solvatia.talritec.printers.SimplePrinterConnector;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrinterModule_ProvidePrinterConnectorFactory implements Factory<StateFlow<SimplePrinterConnector>> {
  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  // Resolved only inside get, together with the repository provider.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private PrinterModule_ProvidePrinterConnectorFactory(
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.printerConfigRepositoryProvider = printerConfigRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public StateFlow<SimplePrinterConnector> get() {
    return providePrinterConnector(printerConfigRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static PrinterModule_ProvidePrinterConnectorFactory create(
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new PrinterModule_ProvidePrinterConnectorFactory(printerConfigRepositoryProvider, defaultDispatcherProvider);
  }

  // Static entry point used by get and available to direct callers. It throws a
  // NullPointerException if the module returns null.
  public static StateFlow<SimplePrinterConnector> providePrinterConnector(
      PrinterConfigRepository printerConfigRepository, CoroutineDispatcher defaultDispatcher) {
    return Preconditions.checkNotNullFromProvides(PrinterModule.INSTANCE.providePrinterConnector(printerConfigRepository, defaultDispatcher));
  }
}
