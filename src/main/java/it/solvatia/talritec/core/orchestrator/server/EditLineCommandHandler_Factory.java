/*
 * Assembles EditLineCommandHandler objects from four providers: the EditLineUseCase, the
 * LogicalOrderSummaryPublisher, the CurrentDestinationIdsProvider and the EditLineReadPort. The
 * constructor is private, so factory instances come only from create, which stores the providers
 * without resolving them. get resolves all four at call time and forwards them to newInstance. The
 * four dependencies keep the same order in create, the constructor, get and newInstance.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.orders.editline.CurrentDestinationIdsProvider;
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineReadPort;
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineUseCase;

public final class EditLineCommandHandler_Factory implements Factory<EditLineCommandHandler> {
  private final Provider<EditLineUseCase> useCaseProvider;

  private final Provider<LogicalOrderSummaryPublisher> logicalOrderSummaryPublisherProvider;

  private final Provider<CurrentDestinationIdsProvider> currentDestinationIdsProvider;

  /**
   * Supplies the EditLineReadPort, which is passed last to the handler. Unlike the other three
   * dependencies, it is not taken by CompleteOrderCommandHandler_Factory.
   */
  private final Provider<EditLineReadPort> readPortProvider;

  private EditLineCommandHandler_Factory(Provider<EditLineUseCase> useCaseProvider,
      Provider<LogicalOrderSummaryPublisher> logicalOrderSummaryPublisherProvider,
      Provider<CurrentDestinationIdsProvider> currentDestinationIdsProvider,
      Provider<EditLineReadPort> readPortProvider) {
    this.useCaseProvider = useCaseProvider;
    this.logicalOrderSummaryPublisherProvider = logicalOrderSummaryPublisherProvider;
    this.currentDestinationIdsProvider = currentDestinationIdsProvider;
    this.readPortProvider = readPortProvider;
  }

  @Override
  public EditLineCommandHandler get() {
    // Resolves the providers left to right, so an exception in one skips the later lookups and no
    // handler is built.
    return newInstance(useCaseProvider.get(), logicalOrderSummaryPublisherProvider.get(), currentDestinationIdsProvider.get(), readPortProvider.get());
  }

  public static EditLineCommandHandler_Factory create(Provider<EditLineUseCase> useCaseProvider,
      Provider<LogicalOrderSummaryPublisher> logicalOrderSummaryPublisherProvider,
      Provider<CurrentDestinationIdsProvider> currentDestinationIdsProvider,
      Provider<EditLineReadPort> readPortProvider) {
    return new EditLineCommandHandler_Factory(useCaseProvider, logicalOrderSummaryPublisherProvider, currentDestinationIdsProvider, readPortProvider);
  }

  public static EditLineCommandHandler newInstance(EditLineUseCase useCase,
      LogicalOrderSummaryPublisher logicalOrderSummaryPublisher,
      CurrentDestinationIdsProvider currentDestinationIdsProvider, EditLineReadPort readPort) {
    return new EditLineCommandHandler(useCase, logicalOrderSummaryPublisher, currentDestinationIdsProvider, readPort);
  }
}
