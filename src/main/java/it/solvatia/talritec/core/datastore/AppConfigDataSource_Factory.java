/*
 * Dagger factory that builds an AppConfigDataSource from two providers: a DataStore of
 * AppConfigProto and a CoroutineDispatcher. get() draws one value from each provider on every call
 * and passes both to newInstance, which calls the constructor. create() wraps the providers, and
 * newInstance serves callers that already hold both values.
 */
package it.solvatia.talritec.core.datastore;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppConfigDataSource_Factory implements Factory<AppConfigDataSource> {
  private final Provider<DataStore<AppConfigProto>> appConfigDataStoreProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private AppConfigDataSource_Factory(
      Provider<DataStore<AppConfigProto>> appConfigDataStoreProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.appConfigDataStoreProvider = appConfigDataStoreProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public AppConfigDataSource get() {
    // Both providers are read at call time, not at construction, so each get() sees whatever the
    // providers supply at that moment.
    return newInstance(appConfigDataStoreProvider.get(), defaultDispatcherProvider.get());
  }

  public static AppConfigDataSource_Factory create(
      Provider<DataStore<AppConfigProto>> appConfigDataStoreProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AppConfigDataSource_Factory(appConfigDataStoreProvider, defaultDispatcherProvider);
  }

  /**
   * Argument order is data store first and dispatcher second, matching the AppConfigDataSource
   * constructor.
   */
  public static AppConfigDataSource newInstance(DataStore<AppConfigProto> appConfigDataStore,
      CoroutineDispatcher defaultDispatcher) {
    return new AppConfigDataSource(appConfigDataStore, defaultDispatcher);
  }
}
