/*
 * Assembles an EditLineConfigProvider from a StatusConfigRepository, a
 * CurrentDestinationIdsProvider and an OrderConfigRepository, all taken from providers. The
 * destination input is itself a provided binding and not a repository, so resolving it may in turn
 * resolve the use case behind CurrentDestinationIdsProvider. create only stores the providers. get
 * resolves them and passes them to ServerUseCasesModule.INSTANCE, which must not return null.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository;
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.CurrentDestinationIdsProvider;
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineConfigProvider;

public final class ServerUseCasesModule_ProvideEditLineConfigProviderFactory implements Factory<EditLineConfigProvider> {
  private final Provider<StatusConfigRepository> statusConfigRepositoryProvider;

  /**
   * get calls this once to obtain the CurrentDestinationIdsProvider object itself, not a list of
   * ids.
   */
  private final Provider<CurrentDestinationIdsProvider> destinationsProvider;

  private final Provider<OrderConfigRepository> ordersConfigRepositoryProvider;

  private ServerUseCasesModule_ProvideEditLineConfigProviderFactory(
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<CurrentDestinationIdsProvider> destinationsProvider,
      Provider<OrderConfigRepository> ordersConfigRepositoryProvider) {
    this.statusConfigRepositoryProvider = statusConfigRepositoryProvider;
    this.destinationsProvider = destinationsProvider;
    this.ordersConfigRepositoryProvider = ordersConfigRepositoryProvider;
  }

  @Override
  public EditLineConfigProvider get() {
    // Arguments are resolved left to right (status configuration, then destinations, then order
    // configuration), matching the module method's parameter order.
    return provideEditLineConfigProvider(statusConfigRepositoryProvider.get(), destinationsProvider.get(), ordersConfigRepositoryProvider.get());
  }

  public static ServerUseCasesModule_ProvideEditLineConfigProviderFactory create(
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<CurrentDestinationIdsProvider> destinationsProvider,
      Provider<OrderConfigRepository> ordersConfigRepositoryProvider) {
    return new ServerUseCasesModule_ProvideEditLineConfigProviderFactory(statusConfigRepositoryProvider, destinationsProvider, ordersConfigRepositoryProvider);
  }

  public static EditLineConfigProvider provideEditLineConfigProvider(
      StatusConfigRepository statusConfigRepository,
      CurrentDestinationIdsProvider destinationsProvider,
      OrderConfigRepository ordersConfigRepository) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideEditLineConfigProvider(statusConfigRepository, destinationsProvider, ordersConfigRepository));
  }
}
