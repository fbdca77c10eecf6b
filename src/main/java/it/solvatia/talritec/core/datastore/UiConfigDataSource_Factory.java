/*
 * Builds UiConfigDataSource objects for Dagger, handing each one the DataStore of UiConfigProto
 * taken from the provider.
 */
package it.solvatia.talritec.core.datastore;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UiConfigDataSource_Factory implements Factory<UiConfigDataSource> {
  private final Provider<DataStore<UiConfigProto>> uiConfigDataStoreProvider;

  private UiConfigDataSource_Factory(Provider<DataStore<UiConfigProto>> uiConfigDataStoreProvider) {
    this.uiConfigDataStoreProvider = uiConfigDataStoreProvider;
  }

  @Override
  public UiConfigDataSource get() {
    // The provider is asked again on every call, so each data source gets whatever DataStore the
    // provider returns at that moment.
    return newInstance(uiConfigDataStoreProvider.get());
  }

  public static UiConfigDataSource_Factory create(
      Provider<DataStore<UiConfigProto>> uiConfigDataStoreProvider) {
    return new UiConfigDataSource_Factory(uiConfigDataStoreProvider);
  }

  /**
   * Direct construction path used without a provider.
   */
  public static UiConfigDataSource newInstance(DataStore<UiConfigProto> uiConfigDataStore) {
    return new UiConfigDataSource(uiConfigDataStore);
  }
}
