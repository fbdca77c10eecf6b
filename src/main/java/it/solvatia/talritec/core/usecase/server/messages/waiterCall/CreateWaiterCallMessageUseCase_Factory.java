/*
 * Builds CreateWaiterCallMessageUseCase instances for Dagger from three providers: the order
 * repository, the waiter call configuration repository and the operator message transport.
 * create() stores them without reading any. Each get() reads each provider once and passes the
 * three values to newInstance, which constructs a new use case per call.
 */
package it.solvatia.talritec.core.usecase.server.messages.waiterCall;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository;
import it.solvatia.talritec.core.models.addonruntime.OperatorMessageTransport;

public final class CreateWaiterCallMessageUseCase_Factory implements Factory<CreateWaiterCallMessageUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Supplies the WaiterCallConfigRepository that newInstance receives as its second argument.
   */
  private final Provider<WaiterCallConfigRepository> waiterMessageConfigRepositoryProvider;

  private final Provider<OperatorMessageTransport> operatorMessageTransportProvider;

  private CreateWaiterCallMessageUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<WaiterCallConfigRepository> waiterMessageConfigRepositoryProvider,
      Provider<OperatorMessageTransport> operatorMessageTransportProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.waiterMessageConfigRepositoryProvider = waiterMessageConfigRepositoryProvider;
    this.operatorMessageTransportProvider = operatorMessageTransportProvider;
  }

  @Override
  public CreateWaiterCallMessageUseCase get() {
    // Arguments follow the constructor's order of repository, configuration, then transport, and
    // the providers are read left to right.
    return newInstance(orderRepositoryProvider.get(), waiterMessageConfigRepositoryProvider.get(), operatorMessageTransportProvider.get());
  }

  public static CreateWaiterCallMessageUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<WaiterCallConfigRepository> waiterMessageConfigRepositoryProvider,
      Provider<OperatorMessageTransport> operatorMessageTransportProvider) {
    return new CreateWaiterCallMessageUseCase_Factory(orderRepositoryProvider, waiterMessageConfigRepositoryProvider, operatorMessageTransportProvider);
  }

  /**
   * Builds the use case directly from ready values, bypassing the providers. get() delegates here,
   * so both routes construct it the same way.
   */
  public static CreateWaiterCallMessageUseCase newInstance(OrderRepository orderRepository,
      WaiterCallConfigRepository waiterMessageConfigRepository,
      OperatorMessageTransport operatorMessageTransport) {
    return new CreateWaiterCallMessageUseCase(orderRepository, waiterMessageConfigRepository, operatorMessageTransport);
  }
}
