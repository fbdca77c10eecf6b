/*
 * Builds PrintedStateCommandReporter instances for Dagger from three providers. get() resolves the
 * network and app config repositories immediately but forwards the Mediator provider unresolved,
 * so the reporter itself decides when a Mediator is obtained. create() stores the providers, and
 * newInstance() is the plain constructor call.
 */
package it.solvatia.talritec.core.orchestrator.client;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.core.orchestrator.contracts.Mediator;

public final class PrintedStateCommandReporter_Factory implements Factory<PrintedStateCommandReporter> {
  /**
   * Kept as a provider and never resolved inside this factory; see get().
   */
  private final Provider<Mediator> mediatorProvider;

  private final Provider<NetworkConfigRepository> networkProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  private PrintedStateCommandReporter_Factory(Provider<Mediator> mediatorProvider,
      Provider<NetworkConfigRepository> networkProvider,
      Provider<AppConfigRepository> appConfigProvider) {
    this.mediatorProvider = mediatorProvider;
    this.networkProvider = networkProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PrintedStateCommandReporter get() {
    // Passing mediatorProvider rather than its value means building a reporter never creates a
    // Mediator here; changing this to mediatorProvider.get() would resolve a Mediator on every
    // construction.
    return newInstance(mediatorProvider, networkProvider.get(), appConfigProvider.get());
  }

  public static PrintedStateCommandReporter_Factory create(Provider<Mediator> mediatorProvider,
      Provider<NetworkConfigRepository> networkProvider,
      Provider<AppConfigRepository> appConfigProvider) {
    return new PrintedStateCommandReporter_Factory(mediatorProvider, networkProvider, appConfigProvider);
  }

  public static PrintedStateCommandReporter newInstance(
      javax.inject.Provider<Mediator> mediatorProvider, NetworkConfigRepository networkConfigRepository,
      AppConfigRepository appConfigRepository) {
    return new PrintedStateCommandReporter(mediatorProvider, networkConfigRepository, appConfigRepository);
  }
}
