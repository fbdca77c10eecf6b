/*
 * Provides the AppConfigProto DataStore for injection. create() captures providers for the
 * context, IO dispatcher, scope and AppConfigSerializer. get() resolves them, and the static
 * method delegates to DatastoreModule.INSTANCE's providesAppConfigDataStore method and rejects a
 * null result.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.AppConfigProto;
import it.solvatia.talritec.core.datastore.AppConfigSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The method names here use "provides" where the sibling factories use "provide". They must match
 * the module's method exactly, because the static method calls it by that name.
 */
public final class DatastoreModule_ProvidesAppConfigDataStore$datastore_releaseFactory implements Factory<DataStore<AppConfigProto>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<AppConfigSerializer> appConfigSerializerProvider;

  /**
   * Private, so create() is the entry point, and no provider is called while the fields are
   * stored.
   */
  private DatastoreModule_ProvidesAppConfigDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<AppConfigSerializer> appConfigSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.appConfigSerializerProvider = appConfigSerializerProvider;
  }

  /**
   * Each call resolves all four providers in parameter order and obtains a store from the module
   * again; nothing is cached between calls.
   */
  @Override
  public DataStore<AppConfigProto> get() {
    return providesAppConfigDataStore$datastore_release(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), appConfigSerializerProvider.get());
  }

  public static DatastoreModule_ProvidesAppConfigDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<AppConfigSerializer> appConfigSerializerProvider) {
    return new DatastoreModule_ProvidesAppConfigDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, appConfigSerializerProvider);
  }

  /**
   * Lets the values be passed in directly. checkNotNullFromProvides throws NullPointerException on
   * a null module result.
   */
  public static DataStore<AppConfigProto> providesAppConfigDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      AppConfigSerializer appConfigSerializer) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.providesAppConfigDataStore$datastore_release(context, ioDispatcher, scope, appConfigSerializer));
  }
}
