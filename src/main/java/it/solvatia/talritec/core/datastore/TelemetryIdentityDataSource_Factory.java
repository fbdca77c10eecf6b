/*
 * Dagger factory that builds TelemetryIdentityDataSource from a provided DataStore of
 * TelemetryIdentityProto. create() wraps the provider in a new factory, and each get() passes the
 * provider's current DataStore to newInstance().
 */
package it.solvatia.talritec.core.datastore;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TelemetryIdentityDataSource_Factory implements Factory<TelemetryIdentityDataSource> {
  private final Provider<DataStore<TelemetryIdentityProto>> telemetryIdentityDataStoreProvider;

  private TelemetryIdentityDataSource_Factory(
      Provider<DataStore<TelemetryIdentityProto>> telemetryIdentityDataStoreProvider) {
    this.telemetryIdentityDataStoreProvider = telemetryIdentityDataStoreProvider;
  }

  @Override
  public TelemetryIdentityDataSource get() {
    // The provider is asked on every call rather than once at construction, so the provider's own
    // scoping decides whether data sources share one DataStore.
    return newInstance(telemetryIdentityDataStoreProvider.get());
  }

  public static TelemetryIdentityDataSource_Factory create(
      Provider<DataStore<TelemetryIdentityProto>> telemetryIdentityDataStoreProvider) {
    return new TelemetryIdentityDataSource_Factory(telemetryIdentityDataStoreProvider);
  }

  public static TelemetryIdentityDataSource newInstance(
      DataStore<TelemetryIdentityProto> telemetryIdentityDataStore) {
    return new TelemetryIdentityDataSource(telemetryIdentityDataStore);
  }
}
