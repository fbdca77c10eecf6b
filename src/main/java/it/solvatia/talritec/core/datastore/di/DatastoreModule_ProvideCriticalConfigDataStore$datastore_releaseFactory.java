/*
 * Supplies the DataStore of OperabilityConfigProto. It hands a Context, an IO dispatcher, a
 * CoroutineScope and an OperabilityConfigSerializer to DatastoreModule.INSTANCE. create() only
 * captures the four providers. Each get() resolves them in that order and delegates to the static
 * method, which callers holding ready values can also call directly. Nothing is cached in this
 * factory, so every get() call runs the module method again.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.OperabilityConfigProto;
import it.solvatia.talritec.core.datastore.OperabilityConfigSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger consumes this type through its Factory interface. get() is the one point where the
 * dependencies are actually resolved.
 */
public final class DatastoreModule_ProvideCriticalConfigDataStore$datastore_releaseFactory implements Factory<DataStore<OperabilityConfigProto>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<OperabilityConfigSerializer> operabilityConfigSerializerProvider;

  /**
   * The constructor is private, so instances come only from create(). The providers are not
   * null-checked here, so a null provider fails only when get() first calls it.
   */
  private DatastoreModule_ProvideCriticalConfigDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<OperabilityConfigSerializer> operabilityConfigSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.operabilityConfigSerializerProvider = operabilityConfigSerializerProvider;
  }

  @Override
  public DataStore<OperabilityConfigProto> get() {
    // Arguments are evaluated left to right: context first, serializer last. A provider that
    // throws stops the call before the module sees any argument.
    return provideCriticalConfigDataStore$datastore_release( contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), operabilityConfigSerializerProvider.get());
  }

  public static DatastoreModule_ProvideCriticalConfigDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<OperabilityConfigSerializer> operabilityConfigSerializerProvider) {
    return new DatastoreModule_ProvideCriticalConfigDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, operabilityConfigSerializerProvider);
  }

  public static DataStore<OperabilityConfigProto> provideCriticalConfigDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      OperabilityConfigSerializer operabilityConfigSerializer) {
    // A null store returned by the module method becomes a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideCriticalConfigDataStore$datastore_release(context, ioDispatcher, scope, operabilityConfigSerializer));
  }
}
