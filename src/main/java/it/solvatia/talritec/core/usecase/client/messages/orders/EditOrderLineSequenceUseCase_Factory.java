/*
 * Supplies EditOrderLineSequenceUseCase instances from four providers: context, order repository,
 * order line repository and event sink. create wraps the providers, and each get call resolves all
 * four and passes them to newInstance, which builds a new use case.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.talritec.core.telemetry.StoryEventSink;
import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext;

public final class EditOrderLineSequenceUseCase_Factory implements Factory<EditOrderLineSequenceUseCase> {
  private final Provider<UseCaseContext> contextProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  private final Provider<StoryEventSink> storyEventSinkProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  private EditOrderLineSequenceUseCase_Factory(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<StoryEventSink> storyEventSinkProvider) {
    this.contextProvider = contextProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderLineRepositoryProvider = orderLineRepositoryProvider;
    this.storyEventSinkProvider = storyEventSinkProvider;
  }

  @Override
  public EditOrderLineSequenceUseCase get() {
    // Each provider is queried exactly once per call, in argument order, so two get calls make two
    // separate use cases from two rounds of provider lookups.
    return newInstance(contextProvider.get(), orderRepositoryProvider.get(), orderLineRepositoryProvider.get(), storyEventSinkProvider.get());
  }

  public static EditOrderLineSequenceUseCase_Factory create(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<StoryEventSink> storyEventSinkProvider) {
    return new EditOrderLineSequenceUseCase_Factory(contextProvider, orderRepositoryProvider, orderLineRepositoryProvider, storyEventSinkProvider);
  }

  /**
   * This is the direct route for callers that already hold the four dependencies, and get also
   * goes through it.
   */
  public static EditOrderLineSequenceUseCase newInstance(UseCaseContext context,
      OrderRepository orderRepository, OrderLineRepository orderLineRepository,
      StoryEventSink storyEventSink) {
    return new EditOrderLineSequenceUseCase(context, orderRepository, orderLineRepository, storyEventSink);
  }
}
