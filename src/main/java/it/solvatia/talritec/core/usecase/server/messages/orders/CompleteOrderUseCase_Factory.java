/*
 * Produces CompleteOrderUseCase objects for the server side of a Dagger graph from eight
 * dependencies: the use case context, the order and order line repositories, the network
 * configuration repository, the server print use case for complete orders, a coroutine scope, a
 * story event sink and a versioned writer. Every dependency has its own final provider field.
 * get() resolves all eight and passes them to newInstance, which constructs a new use case each
 * time. The two create overloads differ only in whether each provider is first wrapped by
 * Providers.asDaggerProvider.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import it.talritec.core.telemetry.StoryEventSink;
import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.core.data.sync.VersionedWriter;
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext;
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintCompleteOrderUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class CompleteOrderUseCase_Factory implements Factory<CompleteOrderUseCase> {
  private final Provider<UseCaseContext> contextProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderLineRepository> lineRepositoryProvider;

  /**
   * Unlike the client EditLineUseCase factory, the network configuration provider comes here
   * before the print use case and the scope, so argument lists cannot be copied between these
   * factories.
   */
  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private final Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<StoryEventSink> storyEventSinkProvider;

  private final Provider<VersionedWriter> versionedWriterProvider;

  /**
   * The providers are held without checks, so a null provider is only detected as a
   * NullPointerException during get().
   */
  public CompleteOrderUseCase_Factory(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> lineRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider,
      Provider<CoroutineScope> scopeProvider, Provider<StoryEventSink> storyEventSinkProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    this.contextProvider = contextProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.printCompleteOrderUseCaseProvider = printCompleteOrderUseCaseProvider;
    this.scopeProvider = scopeProvider;
    this.storyEventSinkProvider = storyEventSinkProvider;
    this.versionedWriterProvider = versionedWriterProvider;
  }

  /**
   * Arguments are evaluated left to right, so providers are resolved from context through to
   * versioned writer. An exception from any of them stops the build before later providers run.
   */
  @Override
  public CompleteOrderUseCase get() {
    return newInstance(contextProvider.get(), orderRepositoryProvider.get(), lineRepositoryProvider.get(), networkConfigRepositoryProvider.get(), printCompleteOrderUseCaseProvider.get(), scopeProvider.get(), storyEventSinkProvider.get(), versionedWriterProvider.get());
  }

  /**
   * Each javax.inject.Provider argument is converted with Providers.asDaggerProvider in the same
   * position it was received, which keeps the constructor order intact.
   */
  public static CompleteOrderUseCase_Factory create(
      javax.inject.Provider<UseCaseContext> contextProvider,
      javax.inject.Provider<OrderRepository> orderRepositoryProvider,
      javax.inject.Provider<OrderLineRepository> lineRepositoryProvider,
      javax.inject.Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      javax.inject.Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<StoryEventSink> storyEventSinkProvider,
      javax.inject.Provider<VersionedWriter> versionedWriterProvider) {
    return new CompleteOrderUseCase_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(orderRepositoryProvider), Providers.asDaggerProvider(lineRepositoryProvider), Providers.asDaggerProvider(networkConfigRepositoryProvider), Providers.asDaggerProvider(printCompleteOrderUseCaseProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(storyEventSinkProvider), Providers.asDaggerProvider(versionedWriterProvider));
  }

  public static CompleteOrderUseCase_Factory create(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> lineRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider,
      Provider<CoroutineScope> scopeProvider, Provider<StoryEventSink> storyEventSinkProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    return new CompleteOrderUseCase_Factory(contextProvider, orderRepositoryProvider, lineRepositoryProvider, networkConfigRepositoryProvider, printCompleteOrderUseCaseProvider, scopeProvider, storyEventSinkProvider, versionedWriterProvider);
  }

  /**
   * Calls the constructor directly in the given order, so callers that already have all eight
   * dependencies can skip the providers. Because the eight types are distinct, a misordered call
   * does not compile.
   */
  public static CompleteOrderUseCase newInstance(UseCaseContext context,
      OrderRepository orderRepository, OrderLineRepository lineRepository,
      NetworkConfigRepository networkConfigRepository,
      PrintCompleteOrderUseCase printCompleteOrderUseCase, CoroutineScope scope,
      StoryEventSink storyEventSink, VersionedWriter versionedWriter) {
    return new CompleteOrderUseCase(context, orderRepository, lineRepository, networkConfigRepository, printCompleteOrderUseCase, scope, storyEventSink, versionedWriter);
  }
}
