/*
 * Builds UseCaseDataSource objects for Dagger around a DataStore of UseCaseConfigProto: create
 * keeps the provider, and each get asks it for a store and passes that store to newInstance.
 */
package it.solvatia.talritec.core.datastore;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UseCaseDataSource_Factory implements Factory<UseCaseDataSource> {
  private final Provider<DataStore<UseCaseConfigProto>> useCaseConfigDataStoreProvider;

  private UseCaseDataSource_Factory(
      Provider<DataStore<UseCaseConfigProto>> useCaseConfigDataStoreProvider) {
    this.useCaseConfigDataStoreProvider = useCaseConfigDataStoreProvider;
  }

  @Override
  public UseCaseDataSource get() {
    // The provider is asked again on every call, so its scoping decides whether data sources share
    // one store.
    return newInstance(useCaseConfigDataStoreProvider.get());
  }

  public static UseCaseDataSource_Factory create(
      Provider<DataStore<UseCaseConfigProto>> useCaseConfigDataStoreProvider) {
    return new UseCaseDataSource_Factory(useCaseConfigDataStoreProvider);
  }

  public static UseCaseDataSource newInstance(
      DataStore<UseCaseConfigProto> useCaseConfigDataStore) {
    return new UseCaseDataSource(useCaseConfigDataStore);
  }
}
