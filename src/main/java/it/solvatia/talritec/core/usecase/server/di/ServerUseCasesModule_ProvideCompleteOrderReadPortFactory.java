/*
 * Provides a CompleteOrderReadPort built from an OrderRepository plus two preference repositories,
 * NetworkConfigRepository and McqConfigRepository. create holds the three providers unresolved.
 * get pulls one value from each, in the parameter order of the module method, and passes them to
 * ServerUseCasesModule.INSTANCE, whose result must be non-null.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderReadPort;

public final class ServerUseCasesModule_ProvideCompleteOrderReadPortFactory implements Factory<CompleteOrderReadPort> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private final Provider<McqConfigRepository> mcqConfigRepositoryProvider;

  private ServerUseCasesModule_ProvideCompleteOrderReadPortFactory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<McqConfigRepository> mcqConfigRepositoryProvider) {
    // Providers are kept exactly as given; a null provider would only surface as a
    // NullPointerException when get dereferences it.
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.mcqConfigRepositoryProvider = mcqConfigRepositoryProvider;
  }

  @Override
  public CompleteOrderReadPort get() {
    // Nothing is memoized here: two get calls make two module calls with whatever each provider
    // returns at that moment.
    return provideCompleteOrderReadPort(orderRepositoryProvider.get(), networkConfigRepositoryProvider.get(), mcqConfigRepositoryProvider.get());
  }

  public static ServerUseCasesModule_ProvideCompleteOrderReadPortFactory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<McqConfigRepository> mcqConfigRepositoryProvider) {
    return new ServerUseCasesModule_ProvideCompleteOrderReadPortFactory(orderRepositoryProvider, networkConfigRepositoryProvider, mcqConfigRepositoryProvider);
  }

  /**
   * Callable directly, without a factory instance, when the three repositories are already at
   * hand; it applies the same null check as get.
   */
  public static CompleteOrderReadPort provideCompleteOrderReadPort(
      OrderRepository orderRepository, NetworkConfigRepository networkConfigRepository,
      McqConfigRepository mcqConfigRepository) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideCompleteOrderReadPort(orderRepository, networkConfigRepository, mcqConfigRepository));
  }
}
