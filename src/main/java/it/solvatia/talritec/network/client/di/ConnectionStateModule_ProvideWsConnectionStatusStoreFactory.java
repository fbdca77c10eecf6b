/*
 * Binds WsConnectionStatusStore to WsConnectionStatusStoreImpl by resolving the implementation and
 * passing it through ConnectionStateModule.provideWsConnectionStatusStore. The interface type is
 * what consumers such as ClientContextImpl_Factory request.
 */
package it.solvatia.talritec.network.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.network.client.infrastructure.WsConnectionStatusStoreImpl;
import it.solvatia.talritec.network.common.WsConnectionStatusStore;

public final class ConnectionStateModule_ProvideWsConnectionStatusStoreFactory implements Factory<WsConnectionStatusStore> {
  private final Provider<WsConnectionStatusStoreImpl> implProvider;

  private ConnectionStateModule_ProvideWsConnectionStatusStoreFactory(
      Provider<WsConnectionStatusStoreImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public WsConnectionStatusStore get() {
    // The implementation is resolved first, and then the module method decides what is exposed
    // under the interface.
    return provideWsConnectionStatusStore(implProvider.get());
  }

  public static ConnectionStateModule_ProvideWsConnectionStatusStoreFactory create(
      Provider<WsConnectionStatusStoreImpl> implProvider) {
    return new ConnectionStateModule_ProvideWsConnectionStatusStoreFactory(implProvider);
  }

  public static WsConnectionStatusStore provideWsConnectionStatusStore(
      WsConnectionStatusStoreImpl impl) {
    // A null result is rejected with NullPointerException, so consumers never receive a null
    // store.
    return Preconditions.checkNotNullFromProvides(ConnectionStateModule.INSTANCE.provideWsConnectionStatusStore(impl));
  }
}
