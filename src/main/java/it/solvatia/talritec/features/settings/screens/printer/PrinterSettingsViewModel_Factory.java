/*
 * Builds PrinterSettingsViewModel instances for dependency injection from four providers: the
 * settings-shared config repositories, the app config repository, a mediator and a printer
 * endpoint. The constructor is private, so create() is the only way to get a factory. The factory
 * keeps the providers, and each get() asks every provider for a value and passes the four results
 * to newInstance, which calls the view model constructor. newInstance is static, so a caller that
 * already holds the four dependencies can build the view model without any providers.
 */
package it.solvatia.talritec.features.settings.screens.printer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.orchestrator.contracts.Mediator;
import it.solvatia.talritec.features.settings.SettingsSharedConfigRepositories;
import it.solvatia.talritec.printers.PrinterEndpoint;

public final class PrinterSettingsViewModel_Factory implements Factory<PrinterSettingsViewModel> {
  /**
   * The factory keeps these four providers for its whole life and asks them again on every get(),
   * so it never caches a dependency value.
   */
  private final Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<Mediator> mediatorProvider;

  private final Provider<PrinterEndpoint> endpointPrinterProvider;

  private PrinterSettingsViewModel_Factory(
      Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<Mediator> mediatorProvider,
      Provider<PrinterEndpoint> endpointPrinterProvider) {
    this.sharedConfigRepositoriesProvider = sharedConfigRepositoriesProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.mediatorProvider = mediatorProvider;
    this.endpointPrinterProvider = endpointPrinterProvider;
  }

  @Override
  public PrinterSettingsViewModel get() {
    // Each call builds a new view model. The four provider calls run left to right, so the shared
    // repositories provider is asked first and the endpoint provider last.
    return newInstance(sharedConfigRepositoriesProvider.get(), appConfigRepositoryProvider.get(), mediatorProvider.get(), endpointPrinterProvider.get());
  }

  public static PrinterSettingsViewModel_Factory create(
      Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<Mediator> mediatorProvider,
      Provider<PrinterEndpoint> endpointPrinterProvider) {
    return new PrinterSettingsViewModel_Factory(sharedConfigRepositoriesProvider, appConfigRepositoryProvider, mediatorProvider, endpointPrinterProvider);
  }

  public static PrinterSettingsViewModel newInstance(
      SettingsSharedConfigRepositories sharedConfigRepositories,
      AppConfigRepository appConfigRepository, Mediator mediator,
      PrinterEndpoint endpointPrinter) {
    // The arguments are passed in the same order as the constructor's parameters, so a change to
    // that constructor must be matched here.
    return new PrinterSettingsViewModel(sharedConfigRepositories, appConfigRepository, mediator, endpointPrinter);
  }
}
