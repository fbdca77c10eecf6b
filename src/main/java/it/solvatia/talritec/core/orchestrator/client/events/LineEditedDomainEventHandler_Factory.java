/*
 * Supplies LineEditedDomainEventHandler instances to Dagger, each built around an EditLineUseCase
 * taken from the stored provider when `get` is called.
 */
package it.solvatia.talritec.core.orchestrator.client.events;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLineUseCase;

public final class LineEditedDomainEventHandler_Factory implements Factory<LineEditedDomainEventHandler> {
  private final Provider<EditLineUseCase> useCaseProvider;

  private LineEditedDomainEventHandler_Factory(Provider<EditLineUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LineEditedDomainEventHandler get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private. The provider is stored
   * here but not resolved until `get` runs.
   */
  public static LineEditedDomainEventHandler_Factory create(
      Provider<EditLineUseCase> useCaseProvider) {
    return new LineEditedDomainEventHandler_Factory(useCaseProvider);
  }

  public static LineEditedDomainEventHandler newInstance(EditLineUseCase useCase) {
    return new LineEditedDomainEventHandler(useCase);
  }
}
