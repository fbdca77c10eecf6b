/*
 * Supplies RecoverCompletedOrderUseCase instances from three providers: order repository, order
 * line repository and network configuration repository. Unlike the other order factories here, it
 * takes no context or event sink. Each get call resolves all three providers and passes them to
 * newInstance.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;

public final class RecoverCompletedOrderUseCase_Factory implements Factory<RecoverCompletedOrderUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  /**
   * Only stores the three providers; resolution waits until get.
   */
  private RecoverCompletedOrderUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderLineRepositoryProvider = orderLineRepositoryProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
  }

  @Override
  public RecoverCompletedOrderUseCase get() {
    // Each provider is queried once per call, in this order, and a new use case is built from the
    // results.
    return newInstance(orderRepositoryProvider.get(), orderLineRepositoryProvider.get(), networkConfigRepositoryProvider.get());
  }

  public static RecoverCompletedOrderUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider) {
    return new RecoverCompletedOrderUseCase_Factory(orderRepositoryProvider, orderLineRepositoryProvider, networkConfigRepositoryProvider);
  }

  /**
   * Callers that already hold the three repositories can use this directly. The argument order
   * must match the RecoverCompletedOrderUseCase constructor.
   */
  public static RecoverCompletedOrderUseCase newInstance(OrderRepository orderRepository,
      OrderLineRepository orderLineRepository,
      NetworkConfigRepository networkConfigRepository) {
    return new RecoverCompletedOrderUseCase(orderRepository, orderLineRepository, networkConfigRepository);
  }
}
