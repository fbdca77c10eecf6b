/*
 * Lets Dagger build TargetModeFilterDataSource objects: create() stores a provider of the
 * DataStore, and each get() asks that provider for a DataStore and passes it to a new data source.
 */
package it.solvatia.talritec.core.datastore;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto;

public final class TargetModeFilterDataSource_Factory implements Factory<TargetModeFilterDataSource> {
  private final Provider<DataStore<TargetModeFilterProto>> dataStoreProvider;

  private TargetModeFilterDataSource_Factory(
      Provider<DataStore<TargetModeFilterProto>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TargetModeFilterDataSource get() {
    // The provider is asked on every call, not when the factory is made, so whether data sources
    // share one DataStore depends on how that provider is scoped.
    return newInstance(dataStoreProvider.get());
  }

  public static TargetModeFilterDataSource_Factory create(
      Provider<DataStore<TargetModeFilterProto>> dataStoreProvider) {
    return new TargetModeFilterDataSource_Factory(dataStoreProvider);
  }

  public static TargetModeFilterDataSource newInstance(
      DataStore<TargetModeFilterProto> dataStore) {
    return new TargetModeFilterDataSource(dataStore);
  }
}
