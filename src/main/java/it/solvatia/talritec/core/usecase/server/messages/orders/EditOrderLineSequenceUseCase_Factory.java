/*
 * Builds EditOrderLineSequenceUseCase objects from six providers: a use case context, the order
 * and order line repositories, the destinations use case, a story event sink and a versioned
 * writer. create captures the providers unchanged. get resolves all six and passes them to
 * newInstance, which calls the use case constructor. GetDestinationsUseCase comes through a
 * provider like the other dependencies, so this class does not decide whether it is shared or
 * rebuilt.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.talritec.core.telemetry.StoryEventSink;
import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.sync.VersionedWriter;
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext;
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetDestinationsUseCase;

public final class EditOrderLineSequenceUseCase_Factory implements Factory<EditOrderLineSequenceUseCase> {
  private final Provider<UseCaseContext> contextProvider;

  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<OrderLineRepository> lineRepoProvider;

  /**
   * Supplies another use case rather than a repository, and it is resolved on each get in the same
   * pass as the other five.
   */
  private final Provider<GetDestinationsUseCase> destinationsProvider;

  private final Provider<StoryEventSink> storyEventSinkProvider;

  private final Provider<VersionedWriter> versionedWriterProvider;

  private EditOrderLineSequenceUseCase_Factory(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepoProvider,
      Provider<OrderLineRepository> lineRepoProvider,
      Provider<GetDestinationsUseCase> destinationsProvider,
      Provider<StoryEventSink> storyEventSinkProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    this.contextProvider = contextProvider;
    this.orderRepoProvider = orderRepoProvider;
    this.lineRepoProvider = lineRepoProvider;
    this.destinationsProvider = destinationsProvider;
    this.storyEventSinkProvider = storyEventSinkProvider;
    this.versionedWriterProvider = versionedWriterProvider;
  }

  @Override
  public EditOrderLineSequenceUseCase get() {
    // Providers are queried left to right, from the context to the versioned writer, and all six
    // must succeed before the constructor runs, so a failure in any of them means no use case is
    // returned.
    return newInstance(contextProvider.get(), orderRepoProvider.get(), lineRepoProvider.get(), destinationsProvider.get(), storyEventSinkProvider.get(), versionedWriterProvider.get());
  }

  public static EditOrderLineSequenceUseCase_Factory create(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepoProvider, Provider<OrderLineRepository> lineRepoProvider,
      Provider<GetDestinationsUseCase> destinationsProvider,
      Provider<StoryEventSink> storyEventSinkProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    return new EditOrderLineSequenceUseCase_Factory(contextProvider, orderRepoProvider, lineRepoProvider, destinationsProvider, storyEventSinkProvider, versionedWriterProvider);
  }

  public static EditOrderLineSequenceUseCase newInstance(UseCaseContext context,
      OrderRepository orderRepo, OrderLineRepository lineRepo,
      GetDestinationsUseCase destinations, StoryEventSink storyEventSink,
      VersionedWriter versionedWriter) {
    // Argument order follows the use case constructor; since all six parameter types differ, a
    // reordering would not compile.
    return new EditOrderLineSequenceUseCase(context, orderRepo, lineRepo, destinations, storyEventSink, versionedWriter);
  }
}
