/*
 * Supplies a StateFlow of PrinterFunctionality from the printer configuration repository and the
 * default coroutine dispatcher. get resolves both providers, configuration first, and calls
 * PrinterModule's providePrinterFunctionality. The returned flow goes through Dagger's non-null
 * check. Each get repeats the module call, because the factory holds only providers and keeps no
 * result.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository;
import it.solvatia.talritec.printers.PrinterFunctionality;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrinterModule_ProvidePrinterFunctionalityFactory implements Factory<StateFlow<PrinterFunctionality>> {
  // Read only when get runs, never in the constructor or in create.
  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private PrinterModule_ProvidePrinterFunctionalityFactory(
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.printerConfigRepositoryProvider = printerConfigRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public StateFlow<PrinterFunctionality> get() {
    return providePrinterFunctionality(printerConfigRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static PrinterModule_ProvidePrinterFunctionalityFactory create(
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new PrinterModule_ProvidePrinterFunctionalityFactory(printerConfigRepositoryProvider, defaultDispatcherProvider);
  }

  // Static path used by get. A null from the module becomes a NullPointerException here instead of
  // a null dependency.
  public static StateFlow<PrinterFunctionality> providePrinterFunctionality(
      PrinterConfigRepository printerConfigRepository, CoroutineDispatcher defaultDispatcher) {
    return Preconditions.checkNotNullFromProvides(PrinterModule.INSTANCE.providePrinterFunctionality(printerConfigRepository, defaultDispatcher));
  }
}
