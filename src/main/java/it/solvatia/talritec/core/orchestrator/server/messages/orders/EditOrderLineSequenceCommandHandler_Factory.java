/*
 * Builds EditOrderLineSequenceCommandHandler objects for a Dagger graph from one provider of the
 * server-side EditOrderLineSequenceUseCase. get() takes a use case from the provider and passes it
 * to newInstance, which constructs a new handler on each call.
 */
package it.solvatia.talritec.core.orchestrator.server.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import it.solvatia.talritec.core.usecase.server.messages.orders.EditOrderLineSequenceUseCase;

public final class EditOrderLineSequenceCommandHandler_Factory implements Factory<EditOrderLineSequenceCommandHandler> {
  private final Provider<EditOrderLineSequenceUseCase> useCaseProvider;

  public EditOrderLineSequenceCommandHandler_Factory(
      Provider<EditOrderLineSequenceUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EditOrderLineSequenceCommandHandler get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider with Providers.asDaggerProvider so the field keeps a single
   * provider type. A caller whose argument is already typed as the Dagger Provider gets the
   * overload below, which stores it unchanged.
   */
  public static EditOrderLineSequenceCommandHandler_Factory create(
      javax.inject.Provider<EditOrderLineSequenceUseCase> useCaseProvider) {
    return new EditOrderLineSequenceCommandHandler_Factory(Providers.asDaggerProvider(useCaseProvider));
  }

  public static EditOrderLineSequenceCommandHandler_Factory create(
      Provider<EditOrderLineSequenceUseCase> useCaseProvider) {
    return new EditOrderLineSequenceCommandHandler_Factory(useCaseProvider);
  }

  public static EditOrderLineSequenceCommandHandler newInstance(
      EditOrderLineSequenceUseCase useCase) {
    return new EditOrderLineSequenceCommandHandler(useCase);
  }
}
