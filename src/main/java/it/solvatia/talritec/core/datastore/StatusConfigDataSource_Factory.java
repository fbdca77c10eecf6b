/*
 * Builds StatusConfigDataSource objects for dependency injection from a provider of the
 * StatusConfigProto DataStore; create wraps the provider once, and each get asks it for a store
 * and hands that store to newInstance, which calls the constructor.
 */
package it.solvatia.talritec.core.datastore;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatusConfigDataSource_Factory implements Factory<StatusConfigDataSource> {
  private final Provider<DataStore<StatusConfigProto>> statusConfigDataStoreProvider;

  private StatusConfigDataSource_Factory(
      Provider<DataStore<StatusConfigProto>> statusConfigDataStoreProvider) {
    this.statusConfigDataStoreProvider = statusConfigDataStoreProvider;
  }

  @Override
  public StatusConfigDataSource get() {
    // The store is fetched on every get rather than at construction, so the provider's scoping
    // decides whether instances share one store.
    return newInstance(statusConfigDataStoreProvider.get());
  }

  public static StatusConfigDataSource_Factory create(
      Provider<DataStore<StatusConfigProto>> statusConfigDataStoreProvider) {
    return new StatusConfigDataSource_Factory(statusConfigDataStoreProvider);
  }

  public static StatusConfigDataSource newInstance(
      DataStore<StatusConfigProto> statusConfigDataStore) {
    return new StatusConfigDataSource(statusConfigDataStore);
  }
}
