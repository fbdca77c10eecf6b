/*
 * Supplies ClientKeyStore instances to the dependency graph. create stores providers for the
 * telemetry identity data source and the legacy SharedPreferences key reader. Each get resolves
 * both and hands them to TelemetryModule.provideClientKeyStore. The factory caches nothing, so
 * every get returns whatever the module method builds from the dependencies it was just given.
 */
package it.talritec.core.telemetry.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.TelemetryIdentityDataSource;
import it.talritec.core.telemetry.infrastructure.ClientKeyStore;
import it.talritec.core.telemetry.infrastructure.SharedPreferencesLegacyClientKeyReader;

public final class TelemetryModule_ProvideClientKeyStoreFactory implements Factory<ClientKeyStore> {
  private final Provider<TelemetryIdentityDataSource> identityDataSourceProvider;

  private final Provider<SharedPreferencesLegacyClientKeyReader> legacyReaderProvider;

  private TelemetryModule_ProvideClientKeyStoreFactory(Provider<TelemetryIdentityDataSource> identityDataSourceProvider, Provider<SharedPreferencesLegacyClientKeyReader> legacyReaderProvider) {
    this.identityDataSourceProvider = identityDataSourceProvider;
    this.legacyReaderProvider = legacyReaderProvider;
  }

  @Override
  public ClientKeyStore get() {
    // Both providers are resolved on each call, so any scoping comes from them and not from this
    // factory.
    return provideClientKeyStore(identityDataSourceProvider.get(), legacyReaderProvider.get());
  }

  public static TelemetryModule_ProvideClientKeyStoreFactory create(Provider<TelemetryIdentityDataSource> identityDataSourceProvider, Provider<SharedPreferencesLegacyClientKeyReader> legacyReaderProvider) {
    return new TelemetryModule_ProvideClientKeyStoreFactory(identityDataSourceProvider, legacyReaderProvider);
  }

  public static ClientKeyStore provideClientKeyStore(TelemetryIdentityDataSource identityDataSource, SharedPreferencesLegacyClientKeyReader legacyReader) {
    // A null return from the module throws here, so a missing store fails at injection time.
    return Preconditions.checkNotNullFromProvides(TelemetryModule.INSTANCE.provideClientKeyStore(identityDataSource, legacyReader));
  }
}
