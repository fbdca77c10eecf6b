/*
 * Builds UserPreferencesDataSource objects for Dagger from two providers, one for a DataStore of
 * UserPreferences and one for a coroutine dispatcher. create keeps both providers. Each get reads
 * them and passes the values to newInstance, which can also be called directly with ready-made
 * arguments.
 */
package it.solvatia.talritec.core.datastore;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserPreferencesDataSource_Factory implements Factory<UserPreferencesDataSource> {
  private final Provider<DataStore<UserPreferences>> userPreferencesDataStoreProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private UserPreferencesDataSource_Factory(
      Provider<DataStore<UserPreferences>> userPreferencesDataStoreProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userPreferencesDataStoreProvider = userPreferencesDataStoreProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public UserPreferencesDataSource get() {
    // Both providers are read on every call, store first and dispatcher second, in the
    // constructor's argument order, so each result gets whatever the providers hand out at that
    // moment.
    return newInstance(userPreferencesDataStoreProvider.get(), defaultDispatcherProvider.get());
  }

  public static UserPreferencesDataSource_Factory create(
      Provider<DataStore<UserPreferences>> userPreferencesDataStoreProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new UserPreferencesDataSource_Factory(userPreferencesDataStoreProvider, defaultDispatcherProvider);
  }

  public static UserPreferencesDataSource newInstance(
      DataStore<UserPreferences> userPreferencesDataStore, CoroutineDispatcher defaultDispatcher) {
    return new UserPreferencesDataSource(userPreferencesDataStore, defaultDispatcher);
  }
}
