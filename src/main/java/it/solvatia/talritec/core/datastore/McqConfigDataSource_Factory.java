/*
 * Builds McqConfigDataSource objects for Dagger: get asks the stored provider for a DataStore on
 * each call and hands it to newInstance, so every call yields a new data source.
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
    "cast",
    "deprecation"
})
public final class McqConfigDataSource_Factory implements Factory<McqConfigDataSource> {
  // Queried on every get call, so whether successive data sources share one DataStore depends on
  // this provider.
  private final Provider<DataStore<McqConfigProto>> mcqConfigDataStoreProvider;

  private McqConfigDataSource_Factory(
      Provider<DataStore<McqConfigProto>> mcqConfigDataStoreProvider) {
    this.mcqConfigDataStoreProvider = mcqConfigDataStoreProvider;
  }

  @Override
  public McqConfigDataSource get() {
    return newInstance(mcqConfigDataStoreProvider.get());
  }

  // Static entry point that replaces the private constructor.
  public static McqConfigDataSource_Factory create(
      Provider<DataStore<McqConfigProto>> mcqConfigDataStoreProvider) {
    return new McqConfigDataSource_Factory(mcqConfigDataStoreProvider);
  }

  // Usable directly when a DataStore is already at hand, bypassing the provider.
  public static McqConfigDataSource newInstance(DataStore<McqConfigProto> mcqConfigDataStore) {
    return new McqConfigDataSource(mcqConfigDataStore);
  }
}
