/*
 * Creates SetOrderLinesReadOnlyUseCase objects from an order line repository provider, an order
 * repository provider and a versioned writer provider. create stores them, and get resolves each
 * and passes them to newInstance, which constructs a new use case per call.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.sync.VersionedWriter;

public final class SetOrderLinesReadOnlyUseCase_Factory implements Factory<SetOrderLinesReadOnlyUseCase> {
  /**
   * The order line repository comes first here, matching the constructor this class calls.
   */
  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<VersionedWriter> versionedWriterProvider;

  private SetOrderLinesReadOnlyUseCase_Factory(
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    this.orderLineRepositoryProvider = orderLineRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.versionedWriterProvider = versionedWriterProvider;
  }

  @Override
  public SetOrderLinesReadOnlyUseCase get() {
    // Providers are queried left to right, so the order line repository is obtained before the
    // order repository and the writer.
    return newInstance(orderLineRepositoryProvider.get(), orderRepositoryProvider.get(), versionedWriterProvider.get());
  }

  public static SetOrderLinesReadOnlyUseCase_Factory create(
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    return new SetOrderLinesReadOnlyUseCase_Factory(orderLineRepositoryProvider, orderRepositoryProvider, versionedWriterProvider);
  }

  public static SetOrderLinesReadOnlyUseCase newInstance(OrderLineRepository orderLineRepository,
      OrderRepository orderRepository, VersionedWriter versionedWriter) {
    // Because the two repository types differ, passing them in the wrong order would not compile.
    return new SetOrderLinesReadOnlyUseCase(orderLineRepository, orderRepository, versionedWriter);
  }
}
