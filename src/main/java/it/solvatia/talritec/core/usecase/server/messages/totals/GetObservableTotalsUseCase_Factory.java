/*
 * Builds GetObservableTotalsUseCase instances for Dagger around an OrderLineRepository provider.
 * create() only stores the provider. Every get() fetches a repository from it at that moment and
 * passes it to newInstance, so each call returns a newly constructed use case.
 */
package it.solvatia.talritec.core.usecase.server.messages.totals;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;

public final class GetObservableTotalsUseCase_Factory implements Factory<GetObservableTotalsUseCase> {
  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  private GetObservableTotalsUseCase_Factory(
      Provider<OrderLineRepository> orderLineRepositoryProvider) {
    this.orderLineRepositoryProvider = orderLineRepositoryProvider;
  }

  @Override
  public GetObservableTotalsUseCase get() {
    return newInstance(orderLineRepositoryProvider.get());
  }

  public static GetObservableTotalsUseCase_Factory create(
      Provider<OrderLineRepository> orderLineRepositoryProvider) {
    return new GetObservableTotalsUseCase_Factory(orderLineRepositoryProvider);
  }

  /**
   * Static entry that builds the use case from a repository already in hand.
   */
  public static GetObservableTotalsUseCase newInstance(OrderLineRepository orderLineRepository) {
    return new GetObservableTotalsUseCase(orderLineRepository);
  }
}
