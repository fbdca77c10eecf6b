/*
 * Builds the map from each CommandWithResult class to the CommandWithResultHandler that answers
 * it. On each get, four providers are resolved: the server use cases, a ready
 * CompleteOrderCommandHandler, the waiter call use case and the EventBus. They are passed in that
 * order to CommandServerModule.INSTANCE.provideCommandWithResultHandlers, which fills the map. A
 * null result is rejected by Preconditions before it is handed out.
 */
package it.solvatia.talritec.core.orchestrator.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResult;
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResultHandler;
import it.solvatia.talritec.core.orchestrator.contracts.EventBus;
import it.solvatia.talritec.core.orchestrator.server.CompleteOrderCommandHandler;
import it.solvatia.talritec.core.usecase.server.di.ServerUseCases;
import it.solvatia.talritec.core.usecase.server.messages.waiterCall.CreateWaiterCallMessageUseCase;

import java.util.Map;

import kotlin.reflect.KClass;

public final class CommandServerModule_ProvideCommandWithResultHandlersFactory implements Factory<Map<KClass<? extends CommandWithResult<?>>, CommandWithResultHandler<?, ?>>> {
  private final Provider<ServerUseCases> serverUseCasesProvider;

  /**
   * Unlike the other inputs, this is an already built handler rather than a use case, so its own
   * provider constructs it before the map is assembled.
   */
  private final Provider<CompleteOrderCommandHandler> completeOrderHandlerProvider;

  private final Provider<CreateWaiterCallMessageUseCase> waiterCallUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private CommandServerModule_ProvideCommandWithResultHandlersFactory(
      Provider<ServerUseCases> serverUseCasesProvider,
      Provider<CompleteOrderCommandHandler> completeOrderHandlerProvider,
      Provider<CreateWaiterCallMessageUseCase> waiterCallUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    this.serverUseCasesProvider = serverUseCasesProvider;
    this.completeOrderHandlerProvider = completeOrderHandlerProvider;
    this.waiterCallUseCaseProvider = waiterCallUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Map<KClass<? extends CommandWithResult<?>>, CommandWithResultHandler<?, ?>> get() {
    // The argument order must follow the module method's signature; the four inputs have distinct
    // types, so a mismatch fails to compile rather than wiring the wrong object.
    return provideCommandWithResultHandlers(serverUseCasesProvider.get(), completeOrderHandlerProvider.get(), waiterCallUseCaseProvider.get(), eventBusProvider.get());
  }

  public static CommandServerModule_ProvideCommandWithResultHandlersFactory create(
      Provider<ServerUseCases> serverUseCasesProvider,
      Provider<CompleteOrderCommandHandler> completeOrderHandlerProvider,
      Provider<CreateWaiterCallMessageUseCase> waiterCallUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    return new CommandServerModule_ProvideCommandWithResultHandlersFactory(serverUseCasesProvider, completeOrderHandlerProvider, waiterCallUseCaseProvider, eventBusProvider);
  }

  public static Map<KClass<? extends CommandWithResult<?>>, CommandWithResultHandler<?, ?>> provideCommandWithResultHandlers(
      ServerUseCases serverUseCases, CompleteOrderCommandHandler completeOrderHandler,
      CreateWaiterCallMessageUseCase waiterCallUseCase, EventBus eventBus) {
    // A null map from the module raises a NullPointerException here, which keeps the rule that
    // this factory never yields null.
    return Preconditions.checkNotNullFromProvides(CommandServerModule.INSTANCE.provideCommandWithResultHandlers(serverUseCases, completeOrderHandler, waiterCallUseCase, eventBus));
  }
}
