/*
 * Exposes the TelemetryIdentityProto DataStore to the dependency graph. Its four providers are
 * kept as given. Each get() call turns them into concrete values and passes them to
 * DatastoreModule.INSTANCE through the static method, which throws instead of returning null.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.TelemetryIdentityProto;
import it.solvatia.talritec.core.datastore.TelemetryIdentitySerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Factory, so the graph treats it as a source of DataStore<TelemetryIdentityProto> and
 * calls get() whenever one is needed.
 */
public final class DatastoreModule_ProvideTelemetryIdentityDataStore$datastore_releaseFactory implements Factory<DataStore<TelemetryIdentityProto>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<TelemetryIdentitySerializer> telemetryIdentitySerializerProvider;

  /**
   * Reachable only through create(); assigning the fields here triggers no lookups.
   */
  private DatastoreModule_ProvideTelemetryIdentityDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<TelemetryIdentitySerializer> telemetryIdentitySerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.telemetryIdentitySerializerProvider = telemetryIdentitySerializerProvider;
  }

  /**
   * Every call looks up fresh values from all four providers and delegates. Any reuse of a single
   * store must therefore come from outside this class.
   */
  @Override
  public DataStore<TelemetryIdentityProto> get() {
    return provideTelemetryIdentityDataStore$datastore_release(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), telemetryIdentitySerializerProvider.get());
  }

  public static DatastoreModule_ProvideTelemetryIdentityDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<TelemetryIdentitySerializer> telemetryIdentitySerializerProvider) {
    return new DatastoreModule_ProvideTelemetryIdentityDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, telemetryIdentitySerializerProvider);
  }

  /**
   * The module's return value passes through checkNotNullFromProvides, which throws
   * NullPointerException on null, so the declared non-null type holds for every caller.
   */
  public static DataStore<TelemetryIdentityProto> provideTelemetryIdentityDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      TelemetryIdentitySerializer telemetryIdentitySerializer) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideTelemetryIdentityDataStore$datastore_release(context, ioDispatcher, scope, telemetryIdentitySerializer));
  }
}
