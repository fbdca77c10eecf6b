/*
 * Assembles ModifyOrderUseCase objects from a use case context, an order repository and a
 * versioned writer. create only records the three providers. get resolves them and passes them to
 * newInstance, which builds a new use case per call.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.sync.VersionedWriter;
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext;

public final class ModifyOrderUseCase_Factory implements Factory<ModifyOrderUseCase> {
  /**
   * The context is resolved first on each get, before the repository and the writer.
   */
  private final Provider<UseCaseContext> contextProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<VersionedWriter> versionedWriterProvider;

  private ModifyOrderUseCase_Factory(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    this.contextProvider = contextProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.versionedWriterProvider = versionedWriterProvider;
  }

  @Override
  public ModifyOrderUseCase get() {
    // Context, repository and writer are obtained in that order, and if any provider throws, no
    // use case is created.
    return newInstance(contextProvider.get(), orderRepositoryProvider.get(), versionedWriterProvider.get());
  }

  public static ModifyOrderUseCase_Factory create(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    return new ModifyOrderUseCase_Factory(contextProvider, orderRepositoryProvider, versionedWriterProvider);
  }

  /**
   * Usable directly when the three dependencies are already available, skipping the providers.
   */
  public static ModifyOrderUseCase newInstance(UseCaseContext context,
      OrderRepository orderRepository, VersionedWriter versionedWriter) {
    return new ModifyOrderUseCase(context, orderRepository, versionedWriter);
  }
}
