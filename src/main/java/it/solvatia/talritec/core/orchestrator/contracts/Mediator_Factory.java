/*
 * Constructs a Mediator for Dagger from seven providers: an idempotency store, an event bus, four
 * handler maps keyed by command class, and an app config repository. The maps come in two pairs,
 * server and client, one pair for commands handled without a result and one for commands that
 * return a result. create stores the providers, and get resolves all seven in parameter order on
 * each call. newInstance passes them to the Mediator constructor, so each get builds a new
 * Mediator.
 */
package it.solvatia.talritec.core.orchestrator.contracts;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;

import java.util.Map;

import kotlin.reflect.KClass;

public final class Mediator_Factory implements Factory<Mediator> {
  private final Provider<IdempotencyStore> idempotencyStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The server and client handler maps share one generic type, so the compiler cannot catch them
   * being swapped. Their positions in create, get, newInstance and the constructor must stay
   * aligned.
   */
  private final Provider<Map<KClass<? extends Command>, ? extends CommandHandler<?>>> serverHandlersProvider;

  private final Provider<Map<KClass<? extends Command>, ? extends CommandHandler<?>>> clientHandlersProvider;

  /**
   * Keys are restricted to CommandWithResult subclasses and values to CommandWithResultHandler,
   * which keeps result-returning commands apart from the plain Command maps above.
   */
  private final Provider<Map<KClass<? extends CommandWithResult<?>>, ? extends CommandWithResultHandler<?, ?>>> serverResultHandlersProvider;

  /**
   * This has the same type as serverResultHandlersProvider, so, as with the plain maps, only
   * argument position tells the server and client maps apart.
   */
  private final Provider<Map<KClass<? extends CommandWithResult<?>>, ? extends CommandWithResultHandler<?, ?>>> clientResultHandlersProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Mediator_Factory(Provider<IdempotencyStore> idempotencyStoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Map<KClass<? extends Command>, ? extends CommandHandler<?>>> serverHandlersProvider,
      Provider<Map<KClass<? extends Command>, ? extends CommandHandler<?>>> clientHandlersProvider,
      Provider<Map<KClass<? extends CommandWithResult<?>>, ? extends CommandWithResultHandler<?, ?>>> serverResultHandlersProvider,
      Provider<Map<KClass<? extends CommandWithResult<?>>, ? extends CommandWithResultHandler<?, ?>>> clientResultHandlersProvider,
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
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, from the idempotency store to the app config repository. Reordering this call would
    // change which map lands in which constructor slot.
    return newInstance(idempotencyStoreProvider.get(), eventBusProvider.get(), serverHandlersProvider.get(), clientHandlersProvider.get(), serverResultHandlersProvider.get(), clientResultHandlersProvider.get(), appConfigRepositoryProvider.get());
  }

  public static Mediator_Factory create(Provider<IdempotencyStore> idempotencyStoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Map<KClass<? extends Command>, ? extends CommandHandler<?>>> serverHandlersProvider,
      Provider<Map<KClass<? extends Command>, ? extends CommandHandler<?>>> clientHandlersProvider,
      Provider<Map<KClass<? extends CommandWithResult<?>>, ? extends CommandWithResultHandler<?, ?>>> serverResultHandlersProvider,
      Provider<Map<KClass<? extends CommandWithResult<?>>, ? extends CommandWithResultHandler<?, ?>>> clientResultHandlersProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new Mediator_Factory(idempotencyStoreProvider, eventBusProvider, serverHandlersProvider, clientHandlersProvider, serverResultHandlersProvider, clientResultHandlersProvider, appConfigRepositoryProvider);
  }

  public static Mediator newInstance(IdempotencyStore idempotencyStore, EventBus eventBus,
      Map<KClass<? extends Command>, ? extends CommandHandler<?>> serverHandlers,
      Map<KClass<? extends Command>, ? extends CommandHandler<?>> clientHandlers,
      Map<KClass<? extends CommandWithResult<?>>, ? extends CommandWithResultHandler<?, ?>> serverResultHandlers,
      Map<KClass<? extends CommandWithResult<?>>, ? extends CommandWithResultHandler<?, ?>> clientResultHandlers,
      AppConfigRepository appConfigRepository) {
    return new Mediator(idempotencyStore, eventBus, serverHandlers, clientHandlers, serverResultHandlers, clientResultHandlers, appConfigRepository);
  }
}
