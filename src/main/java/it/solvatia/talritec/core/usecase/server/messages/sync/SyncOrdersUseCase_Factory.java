/*
 * Builds SyncOrdersUseCase instances for Dagger from three providers: the order repository, the
 * sync event repository and the use case context. create() stores the providers without reading
 * any of them. Each get() reads one value from each provider and hands all three to newInstance,
 * which constructs a new use case per call.
 */
package it.solvatia.talritec.core.usecase.server.messages.sync;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.SyncEventRepository;
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext;

public final class SyncOrdersUseCase_Factory implements Factory<SyncOrdersUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  private final Provider<UseCaseContext> contextProvider;

  private SyncOrdersUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<UseCaseContext> contextProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncOrdersUseCase get() {
    // Each provider is read exactly once per get(), in the order the constructor takes its
    // arguments.
    return newInstance(orderRepositoryProvider.get(), syncEventRepositoryProvider.get(), contextProvider.get());
  }

  public static SyncOrdersUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<UseCaseContext> contextProvider) {
    return new SyncOrdersUseCase_Factory(orderRepositoryProvider, syncEventRepositoryProvider, contextProvider);
  }

  /**
   * Takes the three dependencies as ready values, so the use case can be built without any
   * provider.
   */
  public static SyncOrdersUseCase newInstance(OrderRepository orderRepository,
      SyncEventRepository syncEventRepository, UseCaseContext context) {
    return new SyncOrdersUseCase(orderRepository, syncEventRepository, context);
  }
}
