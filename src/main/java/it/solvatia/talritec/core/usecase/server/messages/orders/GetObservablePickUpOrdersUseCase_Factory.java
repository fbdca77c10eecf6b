/*
 * Builds GetObservablePickUpOrdersUseCase objects from an order repository provider and a status
 * configuration repository provider. create stores both, and get resolves them in that order and
 * passes them to newInstance, which constructs a new use case for each call.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository;

public final class GetObservablePickUpOrdersUseCase_Factory implements Factory<GetObservablePickUpOrdersUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Unlike the pending and observable order factories here, which take only an order repository,
   * this use case also needs status configuration.
   */
  private final Provider<StatusConfigRepository> statusConfigRepositoryProvider;

  private GetObservablePickUpOrdersUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<StatusConfigRepository> statusConfigRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.statusConfigRepositoryProvider = statusConfigRepositoryProvider;
  }

  @Override
  public GetObservablePickUpOrdersUseCase get() {
    return newInstance(orderRepositoryProvider.get(), statusConfigRepositoryProvider.get());
  }

  public static GetObservablePickUpOrdersUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<StatusConfigRepository> statusConfigRepositoryProvider) {
    return new GetObservablePickUpOrdersUseCase_Factory(orderRepositoryProvider, statusConfigRepositoryProvider);
  }

  public static GetObservablePickUpOrdersUseCase newInstance(OrderRepository orderRepository,
      StatusConfigRepository statusConfigRepository) {
    // The order repository comes first, matching the constructor's parameter order.
    return new GetObservablePickUpOrdersUseCase(orderRepository, statusConfigRepository);
  }
}
