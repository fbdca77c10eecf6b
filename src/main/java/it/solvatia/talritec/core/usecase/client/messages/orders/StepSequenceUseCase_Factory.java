/*
 * Supplies StepSequenceUseCase instances from one order repository provider, which is resolved
 * afresh on every get call.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;

public final class StepSequenceUseCase_Factory implements Factory<StepSequenceUseCase> {
  private final Provider<OrderRepository> orderRepoProvider;

  private StepSequenceUseCase_Factory(Provider<OrderRepository> orderRepoProvider) {
    this.orderRepoProvider = orderRepoProvider;
  }

  @Override
  public StepSequenceUseCase get() {
    // One repository lookup per call, and each call produces a new use case.
    return newInstance(orderRepoProvider.get());
  }

  public static StepSequenceUseCase_Factory create(Provider<OrderRepository> orderRepoProvider) {
    return new StepSequenceUseCase_Factory(orderRepoProvider);
  }

  public static StepSequenceUseCase newInstance(OrderRepository orderRepo) {
    return new StepSequenceUseCase(orderRepo);
  }
}
