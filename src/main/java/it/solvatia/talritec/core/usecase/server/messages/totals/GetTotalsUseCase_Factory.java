/*
 * Builds GetTotalsUseCase instances for Dagger. The factory holds only an OrderLineRepository
 * provider. Each get() reads a repository from it and passes it to newInstance, which constructs a
 * fresh use case on every call.
 */
package it.solvatia.talritec.core.usecase.server.messages.totals;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;

public final class GetTotalsUseCase_Factory implements Factory<GetTotalsUseCase> {
  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private GetTotalsUseCase_Factory(Provider<OrderLineRepository> orderLineRepositoryProvider) {
    this.orderLineRepositoryProvider = orderLineRepositoryProvider;
  }

  @Override
  public GetTotalsUseCase get() {
    return newInstance(orderLineRepositoryProvider.get());
  }

  public static GetTotalsUseCase_Factory create(
      Provider<OrderLineRepository> orderLineRepositoryProvider) {
    return new GetTotalsUseCase_Factory(orderLineRepositoryProvider);
  }

  public static GetTotalsUseCase newInstance(OrderLineRepository orderLineRepository) {
    return new GetTotalsUseCase(orderLineRepository);
  }
}
