/*
 * Provides the DataStore of StatusConfigProto by resolving a Context, an IO dispatcher, a
 * CoroutineScope and a StatusConfigSerializer and handing them to DatastoreModule.INSTANCE.
 * create() records the providers, and get() resolves them on every call before going through the
 * static provide method, which null-checks the module result. No state beyond the four providers
 * is kept, so repeated get() calls run the module method each time.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.StatusConfigProto;
import it.solvatia.talritec.core.datastore.StatusConfigSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Serves the StatusConfigProto store to the graph through Factory.get().
 */
public final class DatastoreModule_ProvideStatusConfigDataStore$datastore_releaseFactory implements Factory<DataStore<StatusConfigProto>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<StatusConfigSerializer> statusConfigSerializerProvider;

  /**
   * The constructor is private, so create() is the only factory path. It resolves nothing and
   * checks nothing, so problems appear only when get() runs.
   */
  private DatastoreModule_ProvideStatusConfigDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<StatusConfigSerializer> statusConfigSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.statusConfigSerializerProvider = statusConfigSerializerProvider;
  }

  @Override
  public DataStore<StatusConfigProto> get() {
    // The context provider is called first and the serializer provider last. The module method is
    // entered only after all four return without throwing.
    return provideStatusConfigDataStore$datastore_release( contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), statusConfigSerializerProvider.get());
  }

  public static DatastoreModule_ProvideStatusConfigDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<StatusConfigSerializer> statusConfigSerializerProvider) {
    return new DatastoreModule_ProvideStatusConfigDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, statusConfigSerializerProvider);
  }

  public static DataStore<StatusConfigProto> provideStatusConfigDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      StatusConfigSerializer statusConfigSerializer) {
    // Direct callers with ready values bypass the providers here. A null from the module still
    // triggers NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideStatusConfigDataStore$datastore_release(context, ioDispatcher, scope, statusConfigSerializer));
  }
}
