/*
 * Supplies DefaultEditLineConfigProvider to Dagger from providers of the status config repository,
 * the order config repository and a CurrentDestinationIdsProvider. create stores the providers,
 * and each get resolves them and builds a new config provider through newInstance.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository;

public final class DefaultEditLineConfigProvider_Factory implements Factory<DefaultEditLineConfigProvider> {
  private final Provider<StatusConfigRepository> statusConfigRepositoryProvider;

  private final Provider<OrderConfigRepository> orderConfigRepositoryProvider;

  /**
   * Typed to CurrentDestinationIdsProvider, so the object received is whatever the provider passed
   * to create returns. Unlike the two repository fields, its name does not end in
   * RepositoryProvider.
   */
  private final Provider<CurrentDestinationIdsProvider> destinationsProvider;

  private DefaultEditLineConfigProvider_Factory(
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<CurrentDestinationIdsProvider> destinationsProvider) {
    this.statusConfigRepositoryProvider = statusConfigRepositoryProvider;
    this.orderConfigRepositoryProvider = orderConfigRepositoryProvider;
    this.destinationsProvider = destinationsProvider;
  }

  @Override
  public DefaultEditLineConfigProvider get() {
    // Resolution order is status config, order config, then destination ids, matching the
    // constructor. A fresh instance is returned on every call.
    return newInstance(statusConfigRepositoryProvider.get(), orderConfigRepositoryProvider.get(), destinationsProvider.get());
  }

  public static DefaultEditLineConfigProvider_Factory create(
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<CurrentDestinationIdsProvider> destinationsProvider) {
    return new DefaultEditLineConfigProvider_Factory(statusConfigRepositoryProvider, orderConfigRepositoryProvider, destinationsProvider);
  }

  /**
   * The third parameter is also named destinationsProvider, but here it is an already resolved
   * CurrentDestinationIdsProvider, not a Dagger Provider wrapper.
   */
  public static DefaultEditLineConfigProvider newInstance(
      StatusConfigRepository statusConfigRepository, OrderConfigRepository orderConfigRepository,
      CurrentDestinationIdsProvider destinationsProvider) {
    return new DefaultEditLineConfigProvider(statusConfigRepository, orderConfigRepository, destinationsProvider);
  }
}
