/*
 * Creates a NewOrderRequestEnricher for Dagger from a DestinationRepository and a
 * CategoryConfigurationRepository. create() wraps the two providers in a factory whose constructor
 * only stores them. get() then resolves the destination repository before the category
 * configuration and routes both through the static provideNewOrderRequestEnricher. Because that
 * static method is the one place that reaches ServerUseCasesModule.INSTANCE, get() and direct
 * callers share the same null check.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository;
import it.solvatia.talritec.core.data.repository.DestinationRepository;
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderRequestEnricher;

public final class ServerUseCasesModule_ProvideNewOrderRequestEnricherFactory implements Factory<NewOrderRequestEnricher> {
  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider;

  private ServerUseCasesModule_ProvideNewOrderRequestEnricherFactory(
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider) {
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.categoryConfigurationRepositoryProvider = categoryConfigurationRepositoryProvider;
  }

  @Override
  public NewOrderRequestEnricher get() {
    // Both providers are consulted on every get(); whether the repositories are shared instances
    // depends on how those providers are bound, not on this factory.
    return provideNewOrderRequestEnricher(destinationRepositoryProvider.get(), categoryConfigurationRepositoryProvider.get());
  }

  public static ServerUseCasesModule_ProvideNewOrderRequestEnricherFactory create(
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider) {
    return new ServerUseCasesModule_ProvideNewOrderRequestEnricherFactory(destinationRepositoryProvider, categoryConfigurationRepositoryProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static NewOrderRequestEnricher provideNewOrderRequestEnricher(
      DestinationRepository destinationRepository, CategoryConfigurationRepository categoryConfigurationRepository) {
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideNewOrderRequestEnricher(destinationRepository, categoryConfigurationRepository));
  }
}
