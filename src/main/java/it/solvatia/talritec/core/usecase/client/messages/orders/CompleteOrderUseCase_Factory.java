/*
 * Supplies CompleteOrderUseCase instances to Dagger by holding one Provider per constructor
 * dependency and resolving them only when an instance is requested. The graph calls create once
 * with seven providers and then calls get for each use case it needs; get resolves every provider
 * and hands the values to newInstance. Callers that already hold the seven values can call
 * newInstance directly and skip the providers. The only state is the final provider references, so
 * get returns a new use case on every call.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.talritec.core.telemetry.StoryEventSink;
import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintCompleteOrderUseCase;
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext;

import kotlinx.coroutines.CoroutineScope;

public final class CompleteOrderUseCase_Factory implements Factory<CompleteOrderUseCase> {
  /**
   * The seven provider fields are assigned once in the constructor and never changed, and get
   * reads all of them on every call.
   */
  private final Provider<UseCaseContext> contextProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderLineRepository> lineRepositoryProvider;

  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private final Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<StoryEventSink> storyEventSinkProvider;

  /**
   * The constructor is private, so create is the only way to build the factory; it stores the
   * providers without calling them, so nothing is resolved until get runs.
   */
  private CompleteOrderUseCase_Factory(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> lineRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider,
      Provider<CoroutineScope> scopeProvider, Provider<StoryEventSink> storyEventSinkProvider) {
    this.contextProvider = contextProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.printCompleteOrderUseCaseProvider = printCompleteOrderUseCaseProvider;
    this.scopeProvider = scopeProvider;
    this.storyEventSinkProvider = storyEventSinkProvider;
  }

  @Override
  public CompleteOrderUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in order from
    // context to storyEventSink, each exactly once. If any provider throws, the use case is never
    // constructed.
    return newInstance(contextProvider.get(), orderRepositoryProvider.get(), lineRepositoryProvider.get(), networkConfigRepositoryProvider.get(), printCompleteOrderUseCaseProvider.get(), scopeProvider.get(), storyEventSinkProvider.get());
  }

  public static CompleteOrderUseCase_Factory create(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> lineRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider,
      Provider<CoroutineScope> scopeProvider, Provider<StoryEventSink> storyEventSinkProvider) {
    return new CompleteOrderUseCase_Factory(contextProvider, orderRepositoryProvider, lineRepositoryProvider, networkConfigRepositoryProvider, printCompleteOrderUseCaseProvider, scopeProvider, storyEventSinkProvider);
  }

  /**
   * This builds the use case from values that are already resolved. The argument order must match
   * both the order in get and the parameter order of the CompleteOrderUseCase constructor.
   */
  public static CompleteOrderUseCase newInstance(UseCaseContext context,
      OrderRepository orderRepository, OrderLineRepository lineRepository,
      NetworkConfigRepository networkConfigRepository,
      PrintCompleteOrderUseCase printCompleteOrderUseCase, CoroutineScope scope,
      StoryEventSink storyEventSink) {
    return new CompleteOrderUseCase(context, orderRepository, lineRepository, networkConfigRepository, printCompleteOrderUseCase, scope, storyEventSink);
  }
}
