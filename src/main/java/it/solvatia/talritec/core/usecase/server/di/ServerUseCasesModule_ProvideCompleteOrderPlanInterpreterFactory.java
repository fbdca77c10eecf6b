/*
 * Builds a CompleteOrderPlanInterpreter on demand for Dagger from an OrderRepository, an
 * OrderLineRepository and a SyncEventRepository, each taken from its provider and handed to
 * ServerUseCasesModule.INSTANCE. The static create method only stores the three providers, so none
 * of them is asked for a value until get runs. get then resolves all three in the order the module
 * method expects and checks the result for null.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.SyncEventRepository;
import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderPlanInterpreter;

public final class ServerUseCasesModule_ProvideCompleteOrderPlanInterpreterFactory implements Factory<CompleteOrderPlanInterpreter> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderLineRepository> lineRepositoryProvider;

  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  private ServerUseCasesModule_ProvideCompleteOrderPlanInterpreterFactory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> lineRepositoryProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
  }

  @Override
  public CompleteOrderPlanInterpreter get() {
    // Each call asks the providers again and keeps nothing, so whether callers share one
    // interpreter depends only on how the providers and the module are scoped.
    return provideCompleteOrderPlanInterpreter(orderRepositoryProvider.get(), lineRepositoryProvider.get(), syncEventRepositoryProvider.get());
  }

  public static ServerUseCasesModule_ProvideCompleteOrderPlanInterpreterFactory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> lineRepositoryProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider) {
    return new ServerUseCasesModule_ProvideCompleteOrderPlanInterpreterFactory(orderRepositoryProvider, lineRepositoryProvider, syncEventRepositoryProvider);
  }

  public static CompleteOrderPlanInterpreter provideCompleteOrderPlanInterpreter(
      OrderRepository orderRepository, OrderLineRepository lineRepository,
      SyncEventRepository syncEventRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of letting null reach the caller.
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideCompleteOrderPlanInterpreter(orderRepository, lineRepository, syncEventRepository));
  }
}
