/*
 * Supplies NewOrderUseCase instances from context, order repository, order line repository and
 * event sink providers. create stores the four providers, get resolves them on every request, and
 * newInstance turns the resolved values into a new use case.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.talritec.core.telemetry.StoryEventSink;
import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext;

public final class NewOrderUseCase_Factory implements Factory<NewOrderUseCase> {
  private final Provider<UseCaseContext> contextProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  private final Provider<StoryEventSink> storyEventSinkProvider;

  /**
   * Construction is only possible through create. The providers are kept unresolved until get
   * needs them.
   */
  private NewOrderUseCase_Factory(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<StoryEventSink> storyEventSinkProvider) {
    this.contextProvider = contextProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderLineRepositoryProvider = orderLineRepositoryProvider;
    this.storyEventSinkProvider = storyEventSinkProvider;
  }

  @Override
  public NewOrderUseCase get() {
    // The arguments are evaluated left to right, so the context provider is queried first and the
    // event sink last. A failure in any of them stops creation of the use case.
    return newInstance(contextProvider.get(), orderRepositoryProvider.get(), orderLineRepositoryProvider.get(), storyEventSinkProvider.get());
  }

  public static NewOrderUseCase_Factory create(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<StoryEventSink> storyEventSinkProvider) {
    return new NewOrderUseCase_Factory(contextProvider, orderRepositoryProvider, orderLineRepositoryProvider, storyEventSinkProvider);
  }

  /**
   * The parameters must stay in the order get passes them and the NewOrderUseCase constructor
   * expects.
   */
  public static NewOrderUseCase newInstance(UseCaseContext context,
      OrderRepository orderRepository, OrderLineRepository orderLineRepository,
      StoryEventSink storyEventSink) {
    return new NewOrderUseCase(context, orderRepository, orderLineRepository, storyEventSink);
  }
}
