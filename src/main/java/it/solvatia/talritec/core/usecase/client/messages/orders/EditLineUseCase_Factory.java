/*
 * Produces client-side EditLineUseCase objects for a Dagger graph from seven dependencies: the use
 * case context, the order and order line repositories, the client printer use case for requested
 * orders, a coroutine scope, the network configuration repository and a story event sink. Each
 * dependency sits behind its own provider field. get() resolves every provider and forwards the
 * results to newInstance, which calls the constructor with new, so each get() returns a separate
 * use case. The factory keeps no state besides the seven final provider fields.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import it.talritec.core.telemetry.StoryEventSink;
import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintRequestedOrderWithLinesUseCase;
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext;

import kotlinx.coroutines.CoroutineScope;

public final class EditLineUseCase_Factory implements Factory<EditLineUseCase> {
  private final Provider<UseCaseContext> contextProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderLineRepository> lineRepositoryProvider;

  /**
   * This is the client printers type; the server EditLineUseCase factory depends on a different
   * class with the same simple name from the server printers package.
   */
  private final Provider<PrintRequestedOrderWithLinesUseCase> printRequestedOrderWithLinesUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private final Provider<StoryEventSink> storyEventSinkProvider;

  /**
   * Providers are stored unchecked, so a null one is only noticed as a NullPointerException when
   * get() reaches it.
   */
  public EditLineUseCase_Factory(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> lineRepositoryProvider,
      Provider<PrintRequestedOrderWithLinesUseCase> printRequestedOrderWithLinesUseCaseProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<StoryEventSink> storyEventSinkProvider) {
    this.contextProvider = contextProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.printRequestedOrderWithLinesUseCaseProvider = printRequestedOrderWithLinesUseCaseProvider;
    this.scopeProvider = scopeProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.storyEventSinkProvider = storyEventSinkProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order, context
   * first and story event sink last. If one throws, the later ones are not called and no use case
   * is built.
   */
  @Override
  public EditLineUseCase get() {
    return newInstance(contextProvider.get(), orderRepositoryProvider.get(), lineRepositoryProvider.get(), printRequestedOrderWithLinesUseCaseProvider.get(), scopeProvider.get(), networkConfigRepositoryProvider.get(), storyEventSinkProvider.get());
  }

  public static EditLineUseCase_Factory create(
      javax.inject.Provider<UseCaseContext> contextProvider,
      javax.inject.Provider<OrderRepository> orderRepositoryProvider,
      javax.inject.Provider<OrderLineRepository> lineRepositoryProvider,
      javax.inject.Provider<PrintRequestedOrderWithLinesUseCase> printRequestedOrderWithLinesUseCaseProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      javax.inject.Provider<StoryEventSink> storyEventSinkProvider) {
    return new EditLineUseCase_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(orderRepositoryProvider), Providers.asDaggerProvider(lineRepositoryProvider), Providers.asDaggerProvider(printRequestedOrderWithLinesUseCaseProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(networkConfigRepositoryProvider), Providers.asDaggerProvider(storyEventSinkProvider));
  }

  /**
   * Selected when the arguments are already typed as Dagger providers, so no wrapping happens.
   */
  public static EditLineUseCase_Factory create(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> lineRepositoryProvider,
      Provider<PrintRequestedOrderWithLinesUseCase> printRequestedOrderWithLinesUseCaseProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<StoryEventSink> storyEventSinkProvider) {
    return new EditLineUseCase_Factory(contextProvider, orderRepositoryProvider, lineRepositoryProvider, printRequestedOrderWithLinesUseCaseProvider, scopeProvider, networkConfigRepositoryProvider, storyEventSinkProvider);
  }

  /**
   * The parameter order must match the EditLineUseCase constructor exactly. Because the seven
   * types are all distinct, a mismatch fails to compile rather than silently swapping values.
   */
  public static EditLineUseCase newInstance(UseCaseContext context, OrderRepository orderRepository,
      OrderLineRepository lineRepository,
      PrintRequestedOrderWithLinesUseCase printRequestedOrderWithLinesUseCase,
      CoroutineScope scope, NetworkConfigRepository networkConfigRepository,
      StoryEventSink storyEventSink) {
    return new EditLineUseCase(context, orderRepository, lineRepository, printRequestedOrderWithLinesUseCase, scope, networkConfigRepository, storyEventSink);
  }
}
