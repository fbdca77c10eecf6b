/*
 * Builds an AppConfigDataSource by taking a DataStore of AppConfigProto and a CoroutineDispatcher
 * from two providers and passing both to AppConfigDataSourceModule.INSTANCE. create() only stores
 * the providers, and get() resolves them again on every call. No instance is cached here, so each
 * get() runs the module method anew.
 */
package it.solvatia.talritec.core.datastore.di;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.AppConfigDataSource;
import it.solvatia.talritec.core.datastore.AppConfigProto;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppConfigDataSourceModule_ProvideAppConfigDataSourceFactory implements Factory<AppConfigDataSource> {
  private final Provider<DataStore<AppConfigProto>> appConfigDataStoreProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private AppConfigDataSourceModule_ProvideAppConfigDataSourceFactory(
      Provider<DataStore<AppConfigProto>> appConfigDataStoreProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.appConfigDataStoreProvider = appConfigDataStoreProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public AppConfigDataSource get() {
    // Java evaluates arguments left to right, so the DataStore provider is asked before the
    // dispatcher provider. If either one throws, the module method is never reached.
    return provideAppConfigDataSource(appConfigDataStoreProvider.get(), defaultDispatcherProvider.get());
  }

  public static AppConfigDataSourceModule_ProvideAppConfigDataSourceFactory create(
      Provider<DataStore<AppConfigProto>> appConfigDataStoreProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AppConfigDataSourceModule_ProvideAppConfigDataSourceFactory(appConfigDataStoreProvider, defaultDispatcherProvider);
  }

  /**
   * Callers that already hold both values can use this method directly and skip the providers. If
   * the module method returns null, checkNotNullFromProvides throws NullPointerException, so a
   * null data source never reaches a caller.
   */
  public static AppConfigDataSource provideAppConfigDataSource(
      DataStore<AppConfigProto> appConfigDataStore, CoroutineDispatcher defaultDispatcher) {
    return Preconditions.checkNotNullFromProvides(AppConfigDataSourceModule.INSTANCE.provideAppConfigDataSource(appConfigDataStore, defaultDispatcher));
  }
}
