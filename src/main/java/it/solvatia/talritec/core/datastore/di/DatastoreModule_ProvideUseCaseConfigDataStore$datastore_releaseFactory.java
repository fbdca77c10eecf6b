/*
 * Feeds the UseCaseConfigProto DataStore into the dependency graph. The four providers handed to
 * create() are stored unresolved. get() reads each one once per call and passes the values,
 * through the static method, to DatastoreModule.INSTANCE, whose result is checked for null before
 * it is returned.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.UseCaseConfigProto;
import it.solvatia.talritec.core.datastore.UseCaseConfigSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DatastoreModule_ProvideUseCaseConfigDataStore$datastore_releaseFactory implements Factory<DataStore<UseCaseConfigProto>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * The only type-specific dependency; the other three providers match those of the sibling store
   * factories in this package.
   */
  private final Provider<UseCaseConfigSerializer> useCaseConfigSerializerProvider;

  /**
   * Stores references only; lookups are deferred to get().
   */
  private DatastoreModule_ProvideUseCaseConfigDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<UseCaseConfigSerializer> useCaseConfigSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.useCaseConfigSerializerProvider = useCaseConfigSerializerProvider;
  }

  /**
   * The argument order is context, dispatcher, scope, serializer, matching the static method's
   * parameters, and nothing from a previous call is reused.
   */
  @Override
  public DataStore<UseCaseConfigProto> get() {
    return provideUseCaseConfigDataStore$datastore_release(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), useCaseConfigSerializerProvider.get());
  }

  public static DatastoreModule_ProvideUseCaseConfigDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<UseCaseConfigSerializer> useCaseConfigSerializerProvider) {
    return new DatastoreModule_ProvideUseCaseConfigDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, useCaseConfigSerializerProvider);
  }

  /**
   * Also serves callers that already hold the four values. A null from the module raises
   * NullPointerException through checkNotNullFromProvides.
   */
  public static DataStore<UseCaseConfigProto> provideUseCaseConfigDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      UseCaseConfigSerializer useCaseConfigSerializer) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideUseCaseConfigDataStore$datastore_release(context, ioDispatcher, scope, useCaseConfigSerializer));
  }
}
