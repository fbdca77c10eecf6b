/*
 * Builds EnvironmentInitializedDomainEventHandler objects for Dagger by pulling an
 * InitializeEnvironmentUseCase from a held provider and passing it to the handler's constructor.
 * `create` wires the factory once, and `get` then yields a handler on each call.
 */
package it.solvatia.talritec.core.orchestrator.client.events;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.client.messages.environment.InitializeEnvironmentUseCase;

public final class EnvironmentInitializedDomainEventHandler_Factory implements Factory<EnvironmentInitializedDomainEventHandler> {
  private final Provider<InitializeEnvironmentUseCase> useCaseProvider;

  private EnvironmentInitializedDomainEventHandler_Factory(
      Provider<InitializeEnvironmentUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call asks the provider again and constructs a separate handler, so nothing is cached in
   * this factory.
   */
  @Override
  public EnvironmentInitializedDomainEventHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static EnvironmentInitializedDomainEventHandler_Factory create(
      Provider<InitializeEnvironmentUseCase> useCaseProvider) {
    return new EnvironmentInitializedDomainEventHandler_Factory(useCaseProvider);
  }

  public static EnvironmentInitializedDomainEventHandler newInstance(
      InitializeEnvironmentUseCase useCase) {
    return new EnvironmentInitializedDomainEventHandler(useCase);
  }
}
