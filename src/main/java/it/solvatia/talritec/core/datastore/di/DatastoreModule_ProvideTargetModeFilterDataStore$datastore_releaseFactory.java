/*
 * Supplies the DataStore of TargetModeFilterProto to the dependency graph by wrapping
 * DatastoreModule's provider method. Four providers are captured once at construction through
 * create(). Each get() then resolves them and hands the values to the static method, which calls
 * the module singleton and rejects a null result.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.TargetModeFilterSerializer;
import it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DatastoreModule_ProvideTargetModeFilterDataStore$datastore_releaseFactory implements Factory<DataStore<TargetModeFilterProto>> {
  /**
   * Held unresolved so the context is looked up only when get() runs, not when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<TargetModeFilterSerializer> targetModeFilterSerializerProvider;

  /**
   * Private, so create() is the only way to obtain a factory; it stores the providers without
   * calling any of them.
   */
  private DatastoreModule_ProvideTargetModeFilterDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<TargetModeFilterSerializer> targetModeFilterSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.targetModeFilterSerializerProvider = targetModeFilterSerializerProvider;
  }

  /**
   * Nothing is cached here: every call resolves all four providers in parameter order and invokes
   * the module method again.
   */
  @Override
  public DataStore<TargetModeFilterProto> get() {
    return provideTargetModeFilterDataStore$datastore_release(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), targetModeFilterSerializerProvider.get());
  }

  public static DatastoreModule_ProvideTargetModeFilterDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<TargetModeFilterSerializer> targetModeFilterSerializerProvider) {
    return new DatastoreModule_ProvideTargetModeFilterDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, targetModeFilterSerializerProvider);
  }

  /**
   * Usable without a factory when the four values are already at hand. checkNotNullFromProvides
   * throws NullPointerException if the module returns null, so callers never receive a null store.
   */
  public static DataStore<TargetModeFilterProto> provideTargetModeFilterDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      TargetModeFilterSerializer targetModeFilterSerializer) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideTargetModeFilterDataStore$datastore_release(context, ioDispatcher, scope, targetModeFilterSerializer));
  }
}
