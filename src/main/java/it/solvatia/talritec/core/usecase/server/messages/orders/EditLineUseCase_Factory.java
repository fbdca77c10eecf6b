/*
 * Produces server-side EditLineUseCase objects for a Dagger graph from nine dependencies: the
 * order and order line repositories, a status configuration repository, the server printer use
 * case for requested orders, a coroutine scope, a use case that gets current destination ids, a
 * story event sink, a sync event repository and a versioned writer. Each sits in its own final
 * provider field. get() resolves all nine and passes them to newInstance, which calls the
 * constructor with new, so each get() gives a separate use case. Unlike the client EditLineUseCase
 * factory, no UseCaseContext or NetworkConfigRepository is supplied here.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import it.talritec.core.telemetry.StoryEventSink;
import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.SyncEventRepository;
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository;
import it.solvatia.talritec.core.data.sync.VersionedWriter;
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdsUseCase;
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintRequestedOrderWithLinesUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class EditLineUseCase_Factory implements Factory<EditLineUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderLineRepository> lineRepositoryProvider;

  private final Provider<StatusConfigRepository> statusConfigRepositoryProvider;

  /**
   * Typed with the server printers PrintRequestedOrderWithLinesUseCase, which is a different class
   * from the client printers one with the same simple name.
   */
  private final Provider<PrintRequestedOrderWithLinesUseCase> printRequestedOrderWithLinesUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Resolved once per get(), like the other providers; whether repeated calls return the same
   * destination use case depends on the provider.
   */
  private final Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider;

  private final Provider<StoryEventSink> storyEventSinkProvider;

  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  private final Provider<VersionedWriter> versionedWriterProvider;

  /**
   * All nine providers are stored without null checks, so a null one shows up as a
   * NullPointerException only when get() dereferences it.
   */
  public EditLineUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> lineRepositoryProvider,
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<PrintRequestedOrderWithLinesUseCase> printRequestedOrderWithLinesUseCaseProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider,
      Provider<StoryEventSink> storyEventSinkProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.statusConfigRepositoryProvider = statusConfigRepositoryProvider;
    this.printRequestedOrderWithLinesUseCaseProvider = printRequestedOrderWithLinesUseCaseProvider;
    this.scopeProvider = scopeProvider;
    this.getCurrentDestinationIdsUseCaseProvider = getCurrentDestinationIdsUseCaseProvider;
    this.storyEventSinkProvider = storyEventSinkProvider;
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
    this.versionedWriterProvider = versionedWriterProvider;
  }

  /**
   * Java evaluates method arguments left to right, so providers are resolved in field order, from
   * the order repository to the versioned writer. An exception from one means later providers are
   * never asked.
   */
  @Override
  public EditLineUseCase get() {
    return newInstance(orderRepositoryProvider.get(), lineRepositoryProvider.get(), statusConfigRepositoryProvider.get(), printRequestedOrderWithLinesUseCaseProvider.get(), scopeProvider.get(), getCurrentDestinationIdsUseCaseProvider.get(), storyEventSinkProvider.get(), syncEventRepositoryProvider.get(), versionedWriterProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider and keeps the argument
   * positions, so the nine providers land in the matching constructor slots.
   */
  public static EditLineUseCase_Factory create(
      javax.inject.Provider<OrderRepository> orderRepositoryProvider,
      javax.inject.Provider<OrderLineRepository> lineRepositoryProvider,
      javax.inject.Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      javax.inject.Provider<PrintRequestedOrderWithLinesUseCase> printRequestedOrderWithLinesUseCaseProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider,
      javax.inject.Provider<StoryEventSink> storyEventSinkProvider,
      javax.inject.Provider<SyncEventRepository> syncEventRepositoryProvider,
      javax.inject.Provider<VersionedWriter> versionedWriterProvider) {
    return new EditLineUseCase_Factory(Providers.asDaggerProvider(orderRepositoryProvider), Providers.asDaggerProvider(lineRepositoryProvider), Providers.asDaggerProvider(statusConfigRepositoryProvider), Providers.asDaggerProvider(printRequestedOrderWithLinesUseCaseProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(getCurrentDestinationIdsUseCaseProvider), Providers.asDaggerProvider(storyEventSinkProvider), Providers.asDaggerProvider(syncEventRepositoryProvider), Providers.asDaggerProvider(versionedWriterProvider));
  }

  /**
   * Chosen when the arguments are already typed as Dagger providers; they are stored without
   * wrapping.
   */
  public static EditLineUseCase_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> lineRepositoryProvider,
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<PrintRequestedOrderWithLinesUseCase> printRequestedOrderWithLinesUseCaseProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider,
      Provider<StoryEventSink> storyEventSinkProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    return new EditLineUseCase_Factory(orderRepositoryProvider, lineRepositoryProvider, statusConfigRepositoryProvider, printRequestedOrderWithLinesUseCaseProvider, scopeProvider, getCurrentDestinationIdsUseCaseProvider, storyEventSinkProvider, syncEventRepositoryProvider, versionedWriterProvider);
  }

  /**
   * Builds the use case directly from ready dependencies. The parameter order mirrors the
   * constructor, and because all nine types differ, a swapped pair is a compile error rather than
   * a silent mix-up.
   */
  public static EditLineUseCase newInstance(OrderRepository orderRepository,
      OrderLineRepository lineRepository, StatusConfigRepository statusConfigRepository,
      PrintRequestedOrderWithLinesUseCase printRequestedOrderWithLinesUseCase,
      CoroutineScope scope, GetCurrentDestinationIdsUseCase getCurrentDestinationIdsUseCase,
      StoryEventSink storyEventSink, SyncEventRepository syncEventRepository,
      VersionedWriter versionedWriter) {
    return new EditLineUseCase(orderRepository, lineRepository, statusConfigRepository, printRequestedOrderWithLinesUseCase, scope, getCurrentDestinationIdsUseCase, storyEventSink, syncEventRepository, versionedWriter);
  }
}
