/*
 * Builds NewOrderRequestEnricher objects for Dagger from a DestinationRepository and a
 * CategoryConfigurationRepository. create() keeps the two providers, and each get() resolves both,
 * destination first, and passes them to newInstance, which calls the constructor. Nothing is
 * cached here, so get() returns a new enricher every time.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository;
import it.solvatia.talritec.core.data.repository.DestinationRepository;

public final class NewOrderRequestEnricher_Factory implements Factory<NewOrderRequestEnricher> {
  /**
   * Queried once per get(); whether repeated calls return the same repository depends on how this
   * provider is bound, not on this class.
   */
  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider;

  private NewOrderRequestEnricher_Factory(
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider) {
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.categoryConfigurationRepositoryProvider = categoryConfigurationRepositoryProvider;
  }

  @Override
  public NewOrderRequestEnricher get() {
    return newInstance(destinationRepositoryProvider.get(), categoryConfigurationRepositoryProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private.
   */
  public static NewOrderRequestEnricher_Factory create(
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider) {
    return new NewOrderRequestEnricher_Factory(destinationRepositoryProvider, categoryConfigurationRepositoryProvider);
  }

  public static NewOrderRequestEnricher newInstance(DestinationRepository destinationRepository,
      CategoryConfigurationRepository categoryConfigurationRepository) {
    return new NewOrderRequestEnricher(destinationRepository, categoryConfigurationRepository);
  }
}
