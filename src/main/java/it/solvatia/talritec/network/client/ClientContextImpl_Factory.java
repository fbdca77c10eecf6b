/*
 * Builds ClientContextImpl from a WsConnectionStatusStore and a kotlinx Json instance, both
 * resolved at each get() call and passed straight to the constructor.
 */
package it.solvatia.talritec.network.client;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.network.common.WsConnectionStatusStore;

import kotlinx.serialization.json.Json;

public final class ClientContextImpl_Factory implements Factory<ClientContextImpl> {
  private final Provider<WsConnectionStatusStore> statusStoreProvider;

  private final Provider<Json> jsonProvider;

  private ClientContextImpl_Factory(Provider<WsConnectionStatusStore> statusStoreProvider,
      Provider<Json> jsonProvider) {
    this.statusStoreProvider = statusStoreProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ClientContextImpl get() {
    // Each call resolves both providers again; whether the store and Json are shared across
    // contexts depends on the scope of their bindings.
    return newInstance(statusStoreProvider.get(), jsonProvider.get());
  }

  public static ClientContextImpl_Factory create(
      Provider<WsConnectionStatusStore> statusStoreProvider, Provider<Json> jsonProvider) {
    return new ClientContextImpl_Factory(statusStoreProvider, jsonProvider);
  }

  /**
   * Builds a context from explicit values without going through any provider.
   */
  public static ClientContextImpl newInstance(WsConnectionStatusStore statusStore, Json json) {
    return new ClientContextImpl(statusStore, json);
  }
}
