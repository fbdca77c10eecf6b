/*
 * Wires the handlers for domain events, keyed by event KClass, from four inputs: client use cases,
 * an orders sync continuation, the event bus and the app config repository. create() captures the
 * four providers, and get() resolves them and calls the static provideDomainEventHandlers, which
 * forwards to CommandClientModule and rejects a null result. The static method can also be called
 * directly with already resolved values, bypassing the providers.
 */
package it.solvatia.talritec.core.orchestrator.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent;
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler;
import it.solvatia.talritec.core.orchestrator.contracts.EventBus;
import it.solvatia.talritec.core.orchestrator.contracts.OrdersSyncContinuation;
import it.solvatia.talritec.core.usecase.client.di.ClientUseCases;

import java.util.Map;

import kotlin.reflect.KClass;

/**
 * Supplies the domain event handler map, using the client use cases, the orders sync continuation,
 * the event bus and the app config.
 */
public final class CommandClientModule_ProvideDomainEventHandlersFactory implements Factory<Map<KClass<? extends DomainEvent>, DomainEventHandler<?>>> {
  private final Provider<ClientUseCases> clientUseCasesProvider;

  private final Provider<OrdersSyncContinuation> ordersSyncContinuationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Private, so instances come only through create().
   */
  private CommandClientModule_ProvideDomainEventHandlersFactory(
      Provider<ClientUseCases> clientUseCasesProvider,
      Provider<OrdersSyncContinuation> ordersSyncContinuationProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.clientUseCasesProvider = clientUseCasesProvider;
    this.ordersSyncContinuationProvider = ordersSyncContinuationProvider;
    this.eventBusProvider = eventBusProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public Map<KClass<? extends DomainEvent>, DomainEventHandler<?>> get() {
    // All four dependencies are resolved eagerly and in this order on every get(), so a provider
    // that throws stops construction before the module method runs.
    return provideDomainEventHandlers(clientUseCasesProvider.get(), ordersSyncContinuationProvider.get(), eventBusProvider.get(), appConfigRepositoryProvider.get());
  }

  public static CommandClientModule_ProvideDomainEventHandlersFactory create(
      Provider<ClientUseCases> clientUseCasesProvider,
      Provider<OrdersSyncContinuation> ordersSyncContinuationProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    // Argument order must match the constructor's parameter order; the four provider types are
    // distinct, so a swap fails to compile rather than silently misrouting a dependency.
    return new CommandClientModule_ProvideDomainEventHandlersFactory(clientUseCasesProvider, ordersSyncContinuationProvider, eventBusProvider, appConfigRepositoryProvider);
  }

  public static Map<KClass<? extends DomainEvent>, DomainEventHandler<?>> provideDomainEventHandlers(
      ClientUseCases clientUseCases, OrdersSyncContinuation ordersSyncContinuation,
      EventBus eventBus, AppConfigRepository appConfigRepository) {
    // A null from the module's method becomes a NullPointerException here, so the injected handler
    // map is never null.
    return Preconditions.checkNotNullFromProvides(CommandClientModule.INSTANCE.provideDomainEventHandlers(clientUseCases, ordersSyncContinuation, eventBus, appConfigRepository));
  }
}
