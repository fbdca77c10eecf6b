/*
 * Builds RecoverCompletedOrderUseCase objects from providers of the order repository, the order
 * line repository and a versioned writer. create keeps the providers unresolved. get resolves all
 * three and forwards them to newInstance, which invokes the constructor and returns a new use case
 * on every call.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.sync.VersionedWriter;

public final class RecoverCompletedOrderUseCase_Factory implements Factory<RecoverCompletedOrderUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  /**
   * The versioned writer is resolved last, after both repositories.
   */
  private final Provider<VersionedWriter> versionedWriterProvider;

  private RecoverCompletedOrderUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderLineRepositoryProvider = orderLineRepositoryProvider;
    this.versionedWriterProvider = versionedWriterProvider;
  }

  @Override
  public RecoverCompletedOrderUseCase get() {
    // Unlike ModifyOrderUseCase and EditOrderLineSequenceUseCase, no UseCaseContext is passed to
    // this use case.
    return newInstance(orderRepositoryProvider.get(), orderLineRepositoryProvider.get(), versionedWriterProvider.get());
  }

  public static RecoverCompletedOrderUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    return new RecoverCompletedOrderUseCase_Factory(orderRepositoryProvider, orderLineRepositoryProvider, versionedWriterProvider);
  }

  public static RecoverCompletedOrderUseCase newInstance(OrderRepository orderRepository,
      OrderLineRepository orderLineRepository, VersionedWriter versionedWriter) {
    // Parameter order is orders, then order lines, then writer, whereas
    // SetOrderLinesReadOnlyUseCase takes the two repositories the other way round.
    return new RecoverCompletedOrderUseCase(orderRepository, orderLineRepository, versionedWriter);
  }
}
