/*
 * Supplies ClientContext through NetworkClientModule.provideClientContext, passing only the
 * WsConnectionStatusStore; unlike ClientContextImpl_Factory, it takes no Json from the graph.
 */
package it.solvatia.talritec.network.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.network.client.ClientContext;
import it.solvatia.talritec.network.common.WsConnectionStatusStore;

public final class NetworkClientModule_ProvideClientContextFactory implements Factory<ClientContext> {
  private final Provider<WsConnectionStatusStore> statusStoreProvider;

  private NetworkClientModule_ProvideClientContextFactory(
      Provider<WsConnectionStatusStore> statusStoreProvider) {
    this.statusStoreProvider = statusStoreProvider;
  }

  @Override
  public ClientContext get() {
    // The status store is resolved on every call, and the module method runs every time.
    return provideClientContext(statusStoreProvider.get());
  }

  public static NetworkClientModule_ProvideClientContextFactory create(
      Provider<WsConnectionStatusStore> statusStoreProvider) {
    return new NetworkClientModule_ProvideClientContextFactory(statusStoreProvider);
  }

  public static ClientContext provideClientContext(WsConnectionStatusStore statusStore) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkClientModule.INSTANCE.provideClientContext(statusStore));
  }
}
