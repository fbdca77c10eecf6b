/*
 * Builds the TelemetryConfigProto DataStore on demand for the dependency graph. create() captures
 * providers for the context, IO dispatcher, scope and serializer. get() pulls one value from each
 * and routes them through the static method to DatastoreModule.INSTANCE, whose result must be
 * non-null.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.TelemetryConfigProto;
import it.solvatia.talritec.core.datastore.TelemetryConfigSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DatastoreModule_ProvideTelemetryConfigDataStore$datastore_releaseFactory implements Factory<DataStore<TelemetryConfigProto>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Supplies the serializer that the module method receives alongside the context, dispatcher and
   * scope.
   */
  private final Provider<TelemetryConfigSerializer> telemetryConfigSerializerProvider;

  /**
   * Only stores references; no provider is queried until get().
   */
  private DatastoreModule_ProvideTelemetryConfigDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<TelemetryConfigSerializer> telemetryConfigSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.telemetryConfigSerializerProvider = telemetryConfigSerializerProvider;
  }

  /**
   * Resolves the context, dispatcher, scope and serializer in that order on each call. No result
   * is kept, so two calls run the module method twice.
   */
  @Override
  public DataStore<TelemetryConfigProto> get() {
    return provideTelemetryConfigDataStore$datastore_release(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), telemetryConfigSerializerProvider.get());
  }

  public static DatastoreModule_ProvideTelemetryConfigDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<TelemetryConfigSerializer> telemetryConfigSerializerProvider) {
    return new DatastoreModule_ProvideTelemetryConfigDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, telemetryConfigSerializerProvider);
  }

  /**
   * Shared by get() and by any caller that holds the values directly. A null from the module
   * method makes checkNotNullFromProvides throw NullPointerException instead of returning it.
   */
  public static DataStore<TelemetryConfigProto> provideTelemetryConfigDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      TelemetryConfigSerializer telemetryConfigSerializer) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideTelemetryConfigDataStore$datastore_release(context, ioDispatcher, scope, telemetryConfigSerializer));
  }
}
