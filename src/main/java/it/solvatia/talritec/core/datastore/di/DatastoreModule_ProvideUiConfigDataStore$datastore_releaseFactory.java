/*
 * Produces the UiConfigProto DataStore for injection. create() records providers for the context,
 * IO dispatcher, coroutine scope and UiConfigSerializer. get() resolves them, and the static
 * method forwards them to DatastoreModule.INSTANCE and fails fast on a null result.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.UiConfigProto;
import it.solvatia.talritec.core.datastore.UiConfigSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DatastoreModule_ProvideUiConfigDataStore$datastore_releaseFactory implements Factory<DataStore<UiConfigProto>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Resolved last of the four in get() and passed as the final argument to the module method.
   */
  private final Provider<UiConfigSerializer> uiConfigSerializerProvider;

  /**
   * Private constructor: instances come from create(), and storing the providers here calls none
   * of them.
   */
  private DatastoreModule_ProvideUiConfigDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<UiConfigSerializer> uiConfigSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.uiConfigSerializerProvider = uiConfigSerializerProvider;
  }

  /**
   * No memoisation: each invocation resolves the four providers anew and asks the module for a
   * store again.
   */
  @Override
  public DataStore<UiConfigProto> get() {
    return provideUiConfigDataStore$datastore_release(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), uiConfigSerializerProvider.get());
  }

  public static DatastoreModule_ProvideUiConfigDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<UiConfigSerializer> uiConfigSerializerProvider) {
    return new DatastoreModule_ProvideUiConfigDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, uiConfigSerializerProvider);
  }

  /**
   * Callable directly with ready values. checkNotNullFromProvides turns a null from the module
   * into a NullPointerException instead of passing it on.
   */
  public static DataStore<UiConfigProto> provideUiConfigDataStore$datastore_release(Context context,
      CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      UiConfigSerializer uiConfigSerializer) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideUiConfigDataStore$datastore_release(context, ioDispatcher, scope, uiConfigSerializer));
  }
}
