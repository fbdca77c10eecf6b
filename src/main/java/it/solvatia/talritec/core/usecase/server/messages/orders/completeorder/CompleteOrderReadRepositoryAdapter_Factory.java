/*
 * Builds CompleteOrderReadRepositoryAdapter instances for Dagger from an order repository and two
 * preference repositories, network config and MCQ config. The three providers are stored at create
 * time and read lazily in get, which passes the resolved values to newInstance in a fixed order.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;

public final class CompleteOrderReadRepositoryAdapter_Factory implements Factory<CompleteOrderReadRepositoryAdapter> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private final Provider<McqConfigRepository> mcqConfigRepositoryProvider;

  /**
   * Holds the providers without resolving them, so building the factory does not touch any
   * repository.
   */
  private CompleteOrderReadRepositoryAdapter_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<McqConfigRepository> mcqConfigRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.mcqConfigRepositoryProvider = mcqConfigRepositoryProvider;
  }

  @Override
  public CompleteOrderReadRepositoryAdapter get() {
    // Order matters here: order repository, then network config, then MCQ config. This is the same
    // order that newInstance and the adapter constructor expect, and each call yields a new
    // adapter.
    return newInstance(orderRepositoryProvider.get(), networkConfigRepositoryProvider.get(), mcqConfigRepositoryProvider.get());
  }

  public static CompleteOrderReadRepositoryAdapter_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<McqConfigRepository> mcqConfigRepositoryProvider) {
    return new CompleteOrderReadRepositoryAdapter_Factory(orderRepositoryProvider, networkConfigRepositoryProvider, mcqConfigRepositoryProvider);
  }

  /**
   * Builds the adapter from already resolved repositories, without going through any provider.
   */
  public static CompleteOrderReadRepositoryAdapter newInstance(OrderRepository orderRepository,
      NetworkConfigRepository networkConfigRepository, McqConfigRepository mcqConfigRepository) {
    return new CompleteOrderReadRepositoryAdapter(orderRepository, networkConfigRepository, mcqConfigRepository);
  }
}
