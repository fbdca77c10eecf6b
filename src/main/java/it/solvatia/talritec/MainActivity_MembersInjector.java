/*
 * Fills the dependency fields of a MainActivity after the activity has been constructed, taking
 * each value from a Dagger Provider held by this injector. The static create method builds an
 * injector around ten providers. injectMembers then calls one static inject method per field, and
 * each of those only assigns that field on the given activity. The JankStats field is the only one
 * that gets a Lazy wrapper instead of a resolved instance, so that object is not built until the
 * activity first asks for it. The static inject methods can also be called on their own to set a
 * single field.
 */
package it.solvatia.talritec;

import androidx.metrics.performance.JankStats;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import it.solvatia.talritec.app.util.StartupRecorder;
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository;
import it.solvatia.talritec.network.client.ClientContext;
import it.solvatia.talritec.network.common.ConnectionStateStore;
import it.solvatia.talritec.network.common.WsConnectionStatusStore;
import it.solvatia.talritec.service.ServiceCoordinator;
import it.solvatia.talritec.sync.OrdersSyncOnReconnect;
import it.solvatia.talritec.sync.SyncUiStateStore;

/**
 * Holds only providers, never resolved objects, so one injector can serve many activities. Each
 * injectMembers call asks the providers again, and whether that yields a shared or a new instance
 * depends on how each provider is scoped.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Source of the JankStats object; it is never called directly but is wrapped in a new Lazy on
   * each injection.
   */
  private final Provider<JankStats> statsProvider;

  private final Provider<ConnectionStateStore> connectionStateStoreProvider;

  private final Provider<WsConnectionStatusStore> wsConnectionStatusStoreProvider;

  private final Provider<ClientContext> clientContextProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UiConfigRepository> uiConfigRepositoryProvider;

  private final Provider<ServiceCoordinator> coordinatorProvider;

  private final Provider<OrdersSyncOnReconnect> ordersSyncOnReconnectProvider;

  private final Provider<SyncUiStateStore> syncUiStateStoreProvider;

  private final Provider<StartupRecorder> startupRecorderProvider;

  /**
   * Private so that instances come only through create, which must pass the providers in this same
   * order.
   */
  private MainActivity_MembersInjector(Provider<JankStats> statsProvider,
      Provider<ConnectionStateStore> connectionStateStoreProvider,
      Provider<WsConnectionStatusStore> wsConnectionStatusStoreProvider,
      Provider<ClientContext> clientContextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UiConfigRepository> uiConfigRepositoryProvider,
      Provider<ServiceCoordinator> coordinatorProvider,
      Provider<OrdersSyncOnReconnect> ordersSyncOnReconnectProvider,
      Provider<SyncUiStateStore> syncUiStateStoreProvider,
      Provider<StartupRecorder> startupRecorderProvider) {
    this.statsProvider = statsProvider;
    this.connectionStateStoreProvider = connectionStateStoreProvider;
    this.wsConnectionStatusStoreProvider = wsConnectionStatusStoreProvider;
    this.clientContextProvider = clientContextProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.uiConfigRepositoryProvider = uiConfigRepositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.ordersSyncOnReconnectProvider = ordersSyncOnReconnectProvider;
    this.syncUiStateStoreProvider = syncUiStateStoreProvider;
    this.startupRecorderProvider = startupRecorderProvider;
  }

  /**
   * None of the inject methods reads another field, so the order of the steps below only sets the
   * order in which providers are called. That order matters only if a provider's get has side
   * effects or throws.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // DoubleCheck.lazy makes the first get on the Lazy call statsProvider once, and later gets
    // return that cached JankStats. Nothing is built here, so a failure building JankStats
    // surfaces at first use instead of during injection.
    injectLazyStats(instance, DoubleCheck.lazy(statsProvider));
    // Every remaining field gets an eagerly resolved instance. A provider that throws here aborts
    // injection and leaves the later fields unset.
    injectConnectionStateStore(instance, connectionStateStoreProvider.get());
    injectWsConnectionStatusStore(instance, wsConnectionStatusStoreProvider.get());
    injectClientContext(instance, clientContextProvider.get());
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectUiConfigRepository(instance, uiConfigRepositoryProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectOrdersSyncOnReconnect(instance, ordersSyncOnReconnectProvider.get());
    injectSyncUiStateStore(instance, syncUiStateStoreProvider.get());
    injectStartupRecorder(instance, startupRecorderProvider.get());
  }

  /**
   * Performs no null checks on the providers, so a null provider fails only when injectMembers
   * calls it.
   */
  public static MembersInjector<MainActivity> create(Provider<JankStats> statsProvider,
      Provider<ConnectionStateStore> connectionStateStoreProvider,
      Provider<WsConnectionStatusStore> wsConnectionStatusStoreProvider,
      Provider<ClientContext> clientContextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UiConfigRepository> uiConfigRepositoryProvider,
      Provider<ServiceCoordinator> coordinatorProvider,
      Provider<OrdersSyncOnReconnect> ordersSyncOnReconnectProvider,
      Provider<SyncUiStateStore> syncUiStateStoreProvider,
      Provider<StartupRecorder> startupRecorderProvider) {
    return new MainActivity_MembersInjector(statsProvider, connectionStateStoreProvider, wsConnectionStatusStoreProvider, clientContextProvider, appConfigRepositoryProvider, uiConfigRepositoryProvider, coordinatorProvider, ordersSyncOnReconnectProvider, syncUiStateStoreProvider, startupRecorderProvider);
  }

  /**
   * Stores the Lazy as is; the activity must call get on it to obtain JankStats. The setters write
   * the activity's fields directly, so those fields cannot be private.
   */
  public static void injectLazyStats(MainActivity instance, Lazy<JankStats> lazyStats) {
    instance.lazyStats = lazyStats;
  }

  /**
   * Like every setter below, this assigns without any check, so a null argument is stored as null.
   */
  public static void injectConnectionStateStore(MainActivity instance,
      ConnectionStateStore connectionStateStore) {
    instance.connectionStateStore = connectionStateStore;
  }

  public static void injectWsConnectionStatusStore(MainActivity instance,
      WsConnectionStatusStore wsConnectionStatusStore) {
    instance.wsConnectionStatusStore = wsConnectionStatusStore;
  }

  public static void injectClientContext(MainActivity instance, ClientContext clientContext) {
    instance.clientContext = clientContext;
  }

  public static void injectAppConfigRepository(MainActivity instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  public static void injectUiConfigRepository(MainActivity instance,
      UiConfigRepository uiConfigRepository) {
    instance.uiConfigRepository = uiConfigRepository;
  }

  public static void injectCoordinator(MainActivity instance, ServiceCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectOrdersSyncOnReconnect(MainActivity instance,
      OrdersSyncOnReconnect ordersSyncOnReconnect) {
    instance.ordersSyncOnReconnect = ordersSyncOnReconnect;
  }

  public static void injectSyncUiStateStore(MainActivity instance,
      SyncUiStateStore syncUiStateStore) {
    instance.syncUiStateStore = syncUiStateStore;
  }

  public static void injectStartupRecorder(MainActivity instance,
      StartupRecorder startupRecorder) {
    instance.startupRecorder = startupRecorder;
  }
}
