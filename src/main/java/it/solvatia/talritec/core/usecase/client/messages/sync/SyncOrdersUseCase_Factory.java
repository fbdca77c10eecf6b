/*
 * Builds SyncOrdersUseCase for Dagger from six providers: the use case context, both order
 * repositories, the network and sync-state preference repositories, and the in-memory logical
 * order summary store. create keeps the providers unresolved. get resolves each one, from left to
 * right, and forwards the values to newInstance, which calls the constructor. No instance is
 * cached here, so each get yields a new use case. Two use cases share one summary store only if
 * the store provider returns the same object each time.
 */
package it.solvatia.talritec.core.usecase.client.messages.sync;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.SyncStateRepository;
import it.solvatia.talritec.core.usecase.client.messages.orders.logical.InMemoryLogicalOrderSummaryStore;
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SyncOrdersUseCase_Factory implements Factory<SyncOrdersUseCase> {
  // The providers are kept as fields and read only inside get, so building the factory resolves
  // nothing.
  private final Provider<UseCaseContext> contextProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private final Provider<SyncStateRepository> syncStateRepositoryProvider;

  private final Provider<InMemoryLogicalOrderSummaryStore> logicalOrderSummaryStoreProvider;

  // Private, so instances come only from create.
  private SyncOrdersUseCase_Factory(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<SyncStateRepository> syncStateRepositoryProvider,
      Provider<InMemoryLogicalOrderSummaryStore> logicalOrderSummaryStoreProvider) {
    this.contextProvider = contextProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderLineRepositoryProvider = orderLineRepositoryProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.syncStateRepositoryProvider = syncStateRepositoryProvider;
    this.logicalOrderSummaryStoreProvider = logicalOrderSummaryStoreProvider;
  }

  // Calls get on all six providers on every invocation. An exception from any of them stops
  // construction before the constructor runs.
  @Override
  public SyncOrdersUseCase get() {
    return newInstance(contextProvider.get(), orderRepositoryProvider.get(), orderLineRepositoryProvider.get(), networkConfigRepositoryProvider.get(), syncStateRepositoryProvider.get(), logicalOrderSummaryStoreProvider.get());
  }

  // Stores the providers as given and resolves none of them.
  public static SyncOrdersUseCase_Factory create(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<SyncStateRepository> syncStateRepositoryProvider,
      Provider<InMemoryLogicalOrderSummaryStore> logicalOrderSummaryStoreProvider) {
    return new SyncOrdersUseCase_Factory(contextProvider, orderRepositoryProvider, orderLineRepositoryProvider, networkConfigRepositoryProvider, syncStateRepositoryProvider, logicalOrderSummaryStoreProvider);
  }

  // Direct construction path for callers with ready objects. The argument order must stay aligned
  // with the use case constructor.
  public static SyncOrdersUseCase newInstance(UseCaseContext context,
      OrderRepository orderRepository, OrderLineRepository orderLineRepository,
      NetworkConfigRepository networkConfigRepository,
      SyncStateRepository syncStateRepository,
      InMemoryLogicalOrderSummaryStore logicalOrderSummaryStore) {
    return new SyncOrdersUseCase(context, orderRepository, orderLineRepository, networkConfigRepository, syncStateRepository, logicalOrderSummaryStore);
  }
}
