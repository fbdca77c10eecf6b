/*
 * Exposes ConnectionStateStoreImpl under the ConnectionStateStore interface: get() resolves the
 * implementation and hands it to ConnectionStateModule.provideConnectionStateStore, whose non-null
 * result becomes the binding.
 */
package it.solvatia.talritec.network.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.network.client.infrastructure.ConnectionStateStoreImpl;
import it.solvatia.talritec.network.common.ConnectionStateStore;

public final class ConnectionStateModule_ProvideConnectionStateStoreFactory implements Factory<ConnectionStateStore> {
  private final Provider<ConnectionStateStoreImpl> implProvider;

  private ConnectionStateModule_ProvideConnectionStateStoreFactory(
      Provider<ConnectionStateStoreImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public ConnectionStateStore get() {
    // The implementation is resolved before the module method runs, so its own dependencies are
    // built first.
    return provideConnectionStateStore(implProvider.get());
  }

  public static ConnectionStateModule_ProvideConnectionStateStoreFactory create(
      Provider<ConnectionStateStoreImpl> implProvider) {
    return new ConnectionStateModule_ProvideConnectionStateStoreFactory(implProvider);
  }

  public static ConnectionStateStore provideConnectionStateStore(ConnectionStateStoreImpl impl) {
    // A null return from the module method raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ConnectionStateModule.INSTANCE.provideConnectionStateStore(impl));
  }
}
