/*
 * Produces the DataStore of McqConfigProto. Four providers captured by create() are resolved on
 * each get() call and passed as Context, IO dispatcher, CoroutineScope and McqConfigSerializer to
 * DatastoreModule.INSTANCE. The static provide method can also be called with ready values, which
 * skips the providers entirely. This factory holds no instance of its own, so every get() call
 * reaches the module method again.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.McqConfigProto;
import it.solvatia.talritec.core.datastore.McqConfigSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DatastoreModule_ProvideMcqConfigDataStore$datastore_releaseFactory implements Factory<DataStore<McqConfigProto>> {
  /**
   * The provider fields are final and set once in the constructor, so a given factory always
   * resolves from the same four sources.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<McqConfigSerializer> mcqConfigSerializerProvider;

  /**
   * Private so that create() is the only way to build the factory. Storing the providers resolves
   * nothing yet.
   */
  private DatastoreModule_ProvideMcqConfigDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<McqConfigSerializer> mcqConfigSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.mcqConfigSerializerProvider = mcqConfigSerializerProvider;
  }

  @Override
  public DataStore<McqConfigProto> get() {
    // The context provider is called first and the serializer provider last. A failure in any of
    // them aborts the call before the module method runs.
    return provideMcqConfigDataStore$datastore_release( contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), mcqConfigSerializerProvider.get());
  }

  public static DatastoreModule_ProvideMcqConfigDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<McqConfigSerializer> mcqConfigSerializerProvider) {
    return new DatastoreModule_ProvideMcqConfigDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, mcqConfigSerializerProvider);
  }

  public static DataStore<McqConfigProto> provideMcqConfigDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      McqConfigSerializer mcqConfigSerializer) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of this method never receive a null store.
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideMcqConfigDataStore$datastore_release(context, ioDispatcher, scope, mcqConfigSerializer));
  }
}
