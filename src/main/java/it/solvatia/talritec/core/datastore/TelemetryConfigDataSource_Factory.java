/*
 * Lets Dagger build TelemetryConfigDataSource objects: create() keeps a provider of the
 * telemetry-config DataStore, which is resolved only when get() runs.
 */
package it.solvatia.talritec.core.datastore;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TelemetryConfigDataSource_Factory implements Factory<TelemetryConfigDataSource> {
  private final Provider<DataStore<TelemetryConfigProto>> telemetryConfigDataStoreProvider;

  private TelemetryConfigDataSource_Factory(
      Provider<DataStore<TelemetryConfigProto>> telemetryConfigDataStoreProvider) {
    this.telemetryConfigDataStoreProvider = telemetryConfigDataStoreProvider;
  }

  @Override
  public TelemetryConfigDataSource get() {
    // Each call fetches the DataStore from the provider again and wraps it in a new data source;
    // whether calls share one store depends on the provider's scope.
    return newInstance(telemetryConfigDataStoreProvider.get());
  }

  public static TelemetryConfigDataSource_Factory create(
      Provider<DataStore<TelemetryConfigProto>> telemetryConfigDataStoreProvider) {
    return new TelemetryConfigDataSource_Factory(telemetryConfigDataStoreProvider);
  }

  public static TelemetryConfigDataSource newInstance(
      DataStore<TelemetryConfigProto> telemetryConfigDataStore) {
    return new TelemetryConfigDataSource(telemetryConfigDataStore);
  }
}
