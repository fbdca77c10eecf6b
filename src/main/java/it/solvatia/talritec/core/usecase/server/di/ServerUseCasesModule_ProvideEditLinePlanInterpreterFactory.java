/*
 * Builds an EditLinePlanInterpreter from the same three repositories the complete-order
 * interpreter uses: orders, order lines and sync events. create stores their providers untouched.
 * get resolves each one and hands them, in order, to ServerUseCasesModule.INSTANCE.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.SyncEventRepository;
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLinePlanInterpreter;

public final class ServerUseCasesModule_ProvideEditLinePlanInterpreterFactory implements Factory<EditLinePlanInterpreter> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderLineRepository> lineRepositoryProvider;

  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  private ServerUseCasesModule_ProvideEditLinePlanInterpreterFactory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> lineRepositoryProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
  }

  @Override
  public EditLinePlanInterpreter get() {
    // No instance is kept between calls, so sharing an interpreter across edits depends on how the
    // providers and the module are scoped.
    return provideEditLinePlanInterpreter(orderRepositoryProvider.get(), lineRepositoryProvider.get(), syncEventRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this is the only entry point; it neither validates nor resolves
   * the providers.
   */
  public static ServerUseCasesModule_ProvideEditLinePlanInterpreterFactory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> lineRepositoryProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider) {
    return new ServerUseCasesModule_ProvideEditLinePlanInterpreterFactory(orderRepositoryProvider, lineRepositoryProvider, syncEventRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the repositories; it applies the same non-null check
   * as get.
   */
  public static EditLinePlanInterpreter provideEditLinePlanInterpreter(
      OrderRepository orderRepository, OrderLineRepository lineRepository,
      SyncEventRepository syncEventRepository) {
    // A NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideEditLinePlanInterpreter(orderRepository, lineRepository, syncEventRepository));
  }
}
