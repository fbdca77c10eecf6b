/*
 * Supplies StepSequenceUseCase instances that depend on an order repository and a versioned
 * writer. create stores both providers, and get resolves them and delegates to newInstance, which
 * constructs a new use case each time.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.sync.VersionedWriter;

public final class StepSequenceUseCase_Factory implements Factory<StepSequenceUseCase> {
  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<VersionedWriter> versionedWriterProvider;

  private StepSequenceUseCase_Factory(Provider<OrderRepository> orderRepoProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.versionedWriterProvider = versionedWriterProvider;
  }

  @Override
  public StepSequenceUseCase get() {
    // The repository is resolved before the writer, and both are requested from their providers
    // again on every call.
    return newInstance(orderRepoProvider.get(), versionedWriterProvider.get());
  }

  public static StepSequenceUseCase_Factory create(Provider<OrderRepository> orderRepoProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    return new StepSequenceUseCase_Factory(orderRepoProvider, versionedWriterProvider);
  }

  /**
   * Allows construction with ready dependencies and no providers.
   */
  public static StepSequenceUseCase newInstance(OrderRepository orderRepo,
      VersionedWriter versionedWriter) {
    return new StepSequenceUseCase(orderRepo, versionedWriter);
  }
}
