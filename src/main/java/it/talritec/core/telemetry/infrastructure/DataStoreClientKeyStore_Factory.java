/*
 * Builds DataStoreClientKeyStore objects from two providers, one for the identity store and one
 * for the legacy key reader. create only wraps the providers. Each get call takes one value from
 * each provider, identity store first, and hands both to newInstance, which calls the constructor.
 */
package it.talritec.core.telemetry.infrastructure;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.TelemetryIdentityStore;

public final class DataStoreClientKeyStore_Factory implements Factory<DataStoreClientKeyStore> {
  private final Provider<TelemetryIdentityStore> identityStoreProvider;

  private final Provider<LegacyClientKeyReader> legacyReaderProvider;

  private DataStoreClientKeyStore_Factory(
      Provider<TelemetryIdentityStore> identityStoreProvider,
      Provider<LegacyClientKeyReader> legacyReaderProvider) {
    this.identityStoreProvider = identityStoreProvider;
    this.legacyReaderProvider = legacyReaderProvider;
  }

  @Override
  public DataStoreClientKeyStore get() {
    // Nothing is cached here, so every get returns a new store object.
    return newInstance(identityStoreProvider.get(), legacyReaderProvider.get());
  }

  public static DataStoreClientKeyStore_Factory create(
      Provider<TelemetryIdentityStore> identityStoreProvider,
      Provider<LegacyClientKeyReader> legacyReaderProvider) {
    return new DataStoreClientKeyStore_Factory(identityStoreProvider, legacyReaderProvider);
  }

  public static DataStoreClientKeyStore newInstance(TelemetryIdentityStore identityStore,
      LegacyClientKeyReader legacyReader) {
    return new DataStoreClientKeyStore(identityStore, legacyReader);
  }
}
