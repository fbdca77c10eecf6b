/*
 * Builds DefaultEditLineConfigProvider objects from three preference repositories for dependency
 * injection. The factory holds providers instead of repository objects, so nothing is resolved
 * when the factory is created. Each get() call asks the network, order and app config providers in
 * that order and hands the results to newInstance, which calls the constructor.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository;

public final class DefaultEditLineConfigProvider_Factory implements Factory<DefaultEditLineConfigProvider> {
  /**
   * Each provider field is fixed at construction and read again on every get(), so a provider that
   * returns new objects gives each built instance its own repository.
   */
  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private final Provider<OrderConfigRepository> orderConfigRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private DefaultEditLineConfigProvider_Factory(
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.orderConfigRepositoryProvider = orderConfigRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public DefaultEditLineConfigProvider get() {
    // Java evaluates arguments left to right, so if one provider throws, the later providers are
    // not called and no instance is made.
    return newInstance(networkConfigRepositoryProvider.get(), orderConfigRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static DefaultEditLineConfigProvider_Factory create(
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new DefaultEditLineConfigProvider_Factory(networkConfigRepositoryProvider, orderConfigRepositoryProvider, appConfigRepositoryProvider);
  }

  public static DefaultEditLineConfigProvider newInstance(
      NetworkConfigRepository networkConfigRepository, OrderConfigRepository orderConfigRepository,
      AppConfigRepository appConfigRepository) {
    return new DefaultEditLineConfigProvider(networkConfigRepository, orderConfigRepository, appConfigRepository);
  }
}
