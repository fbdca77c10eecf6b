/*
 * Builds ChecklistPrintDelegate objects for Dagger from four providers: the use case that prints
 * selected order lines, the mediator, and the network and app config repositories. create() wraps
 * the providers once. Each get() then takes one value from every provider, in constructor order,
 * and passes them to newInstance(), which calls the constructor directly. newInstance() can also
 * be called on its own when the four dependencies are already at hand.
 */
package it.solvatia.talritec.features.orders.checklist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.core.orchestrator.contracts.Mediator;
import it.solvatia.talritec.core.usecase.client.messages.printers.CustomPrintSelectedOrderLinesUseCase;

public final class ChecklistPrintDelegate_Factory implements Factory<ChecklistPrintDelegate> {
  private final Provider<CustomPrintSelectedOrderLinesUseCase> customPrintSelectedOrderLinesUseCaseProvider;

  private final Provider<Mediator> mediatorProvider;

  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create(). It stores the providers
   * without calling them, so no dependency is resolved until get().
   */
  private ChecklistPrintDelegate_Factory(
      Provider<CustomPrintSelectedOrderLinesUseCase> customPrintSelectedOrderLinesUseCaseProvider,
      Provider<Mediator> mediatorProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.customPrintSelectedOrderLinesUseCaseProvider = customPrintSelectedOrderLinesUseCaseProvider;
    this.mediatorProvider = mediatorProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public ChecklistPrintDelegate get() {
    // The providers are asked in argument order on every call, and newInstance uses new, so each
    // call returns a distinct delegate. Whether the dependencies are shared between delegates
    // depends on how their providers are bound.
    return newInstance(customPrintSelectedOrderLinesUseCaseProvider.get(), mediatorProvider.get(), networkConfigRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static ChecklistPrintDelegate_Factory create(
      Provider<CustomPrintSelectedOrderLinesUseCase> customPrintSelectedOrderLinesUseCaseProvider,
      Provider<Mediator> mediatorProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new ChecklistPrintDelegate_Factory(customPrintSelectedOrderLinesUseCaseProvider, mediatorProvider, networkConfigRepositoryProvider, appConfigRepositoryProvider);
  }

  public static ChecklistPrintDelegate newInstance(
      CustomPrintSelectedOrderLinesUseCase customPrintSelectedOrderLinesUseCase, Mediator mediator,
      NetworkConfigRepository networkConfigRepository, AppConfigRepository appConfigRepository) {
    return new ChecklistPrintDelegate(customPrintSelectedOrderLinesUseCase, mediator, networkConfigRepository, appConfigRepository);
  }
}
