/*
 * Builds the Mediator from seven inputs: the IdempotencyStore, the EventBus, server and client
 * maps of CommandHandler keyed by Command class, server and client maps of
 * CommandWithResultHandler keyed by CommandWithResult class, and the AppConfigRepository. The
 * factory keeps a provider for each input, resolves them all on every get, and passes the results
 * to MediatorModule.INSTANCE.provideMediator, which decides how the four maps are combined. The
 * CommandServerModule factories produce maps of the same types as the server maps taken here.
 */
package it.solvatia.talritec.core.orchestrator.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.orchestrator.contracts.Command;
import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler;
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResult;
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResultHandler;
import it.solvatia.talritec.core.orchestrator.contracts.EventBus;
import it.solvatia.talritec.core.orchestrator.contracts.IdempotencyStore;
import it.solvatia.talritec.core.orchestrator.contracts.Mediator;

import java.util.Map;

import kotlin.reflect.KClass;

public final class MediatorModule_ProvideMediatorFactory implements Factory<Mediator> {
  private final Provider<IdempotencyStore> idempotencyStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The server and client handler maps share one type, so the compiler cannot tell them apart;
   * swapping these two fields or the matching arguments would silently send commands to the wrong
   * side's handlers.
   */
  private final Provider<Map<KClass<? extends Command>, CommandHandler<?>>> serverHandlersProvider;

  private final Provider<Map<KClass<? extends Command>, CommandHandler<?>>> clientHandlersProvider;

  /**
   * The same holds for the two result handler maps: only their position in the constructor, in
   * create and in provideMediator separates server from client.
   */
  private final Provider<Map<KClass<? extends CommandWithResult<?>>, CommandWithResultHandler<?, ?>>> serverResultHandlersProvider;

  private final Provider<Map<KClass<? extends CommandWithResult<?>>, CommandWithResultHandler<?, ?>>> clientResultHandlersProvider;

  /**
   * The AppConfigRepository is passed through unchanged; how configuration affects dispatch is
   * decided in the module or the Mediator, not here.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private MediatorModule_ProvideMediatorFactory(Provider<IdempotencyStore> idempotencyStoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Map<KClass<? extends Command>, CommandHandler<?>>> serverHandlersProvider,
      Provider<Map<KClass<? extends Command>, CommandHandler<?>>> clientHandlersProvider,
      Provider<Map<KClass<? extends CommandWithResult<?>>, CommandWithResultHandler<?, ?>>> serverResultHandlersProvider,
      Provider<Map<KClass<? extends CommandWithResult<?>>, CommandWithResultHandler<?, ?>>> clientResultHandlersProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.idempotencyStoreProvider = idempotencyStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.serverHandlersProvider = serverHandlersProvider;
    this.clientHandlersProvider = clientHandlersProvider;
    this.serverResultHandlersProvider = serverResultHandlersProvider;
    this.clientResultHandlersProvider = clientResultHandlersProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public Mediator get() {
    // All seven providers are resolved on each call in parameter order, with each server map
    // before the client map of the same kind; this class caches no Mediator.
    return provideMediator(idempotencyStoreProvider.get(), eventBusProvider.get(), serverHandlersProvider.get(), clientHandlersProvider.get(), serverResultHandlersProvider.get(), clientResultHandlersProvider.get(), appConfigRepositoryProvider.get());
  }

  public static MediatorModule_ProvideMediatorFactory create(
      Provider<IdempotencyStore> idempotencyStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<Map<KClass<? extends Command>, CommandHandler<?>>> serverHandlersProvider,
      Provider<Map<KClass<? extends Command>, CommandHandler<?>>> clientHandlersProvider,
      Provider<Map<KClass<? extends CommandWithResult<?>>, CommandWithResultHandler<?, ?>>> serverResultHandlersProvider,
      Provider<Map<KClass<? extends CommandWithResult<?>>, CommandWithResultHandler<?, ?>>> clientResultHandlersProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new MediatorModule_ProvideMediatorFactory(idempotencyStoreProvider, eventBusProvider, serverHandlersProvider, clientHandlersProvider, serverResultHandlersProvider, clientResultHandlersProvider, appConfigRepositoryProvider);
  }

  public static Mediator provideMediator(IdempotencyStore idempotencyStore, EventBus eventBus,
      Map<KClass<? extends Command>, CommandHandler<?>> serverHandlers,
      Map<KClass<? extends Command>, CommandHandler<?>> clientHandlers,
      Map<KClass<? extends CommandWithResult<?>>, CommandWithResultHandler<?, ?>> serverResultHandlers,
      Map<KClass<? extends CommandWithResult<?>>, CommandWithResultHandler<?, ?>> clientResultHandlers,
      AppConfigRepository appConfigRepository) {
    // A null Mediator from the module is reported here as a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(MediatorModule.INSTANCE.provideMediator(idempotencyStore, eventBus, serverHandlers, clientHandlers, serverResultHandlers, clientResultHandlers, appConfigRepository));
  }
}
