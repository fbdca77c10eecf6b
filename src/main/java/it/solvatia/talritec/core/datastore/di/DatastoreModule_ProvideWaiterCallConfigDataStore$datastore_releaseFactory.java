/*
 * Provides the WaiterCallConfigProto DataStore to the dependency graph. Unlike its siblings it
 * takes no serializer: only the context, IO dispatcher and scope are captured. So the module
 * method receives just these three values.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.WaiterCallConfigProto;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Three dependencies instead of four. Adding one means updating the fields, constructor, create()
 * and both method signatures together.
 */
public final class DatastoreModule_ProvideWaiterCallConfigDataStore$datastore_releaseFactory implements Factory<DataStore<WaiterCallConfigProto>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private DatastoreModule_ProvideWaiterCallConfigDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Resolves the context, dispatcher and scope afresh on each call and runs the module method
   * again; no store is kept here.
   */
  @Override
  public DataStore<WaiterCallConfigProto> get() {
    return provideWaiterCallConfigDataStore$datastore_release(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get());
  }

  public static DatastoreModule_ProvideWaiterCallConfigDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DatastoreModule_ProvideWaiterCallConfigDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers of
   * this method or of get() never see one.
   */
  public static DataStore<WaiterCallConfigProto> provideWaiterCallConfigDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideWaiterCallConfigDataStore$datastore_release(context, ioDispatcher, scope));
  }
}
