/*
 * Delivers the DataStore of OrdersSyncStateProto. get() resolves a Context, an IO dispatcher, a
 * CoroutineScope and an OrdersSyncStateSerializer and passes them to DatastoreModule.INSTANCE
 * through the static provide method. create() captures the providers without resolving them, so
 * construction is cheap and side-effect free. This factory stores no result, so each get() call
 * produces whatever the module method returns at that moment.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.OrdersSyncStateProto;
import it.solvatia.talritec.core.datastore.OrdersSyncStateSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger calls get() on this Factory whenever the OrdersSyncStateProto store is requested.
 */
public final class DatastoreModule_ProvideOrdersSyncStateDataStore$datastore_releaseFactory implements Factory<DataStore<OrdersSyncStateProto>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<OrdersSyncStateSerializer> ordersSyncStateSerializerProvider;

  /**
   * Only create() can call this constructor. The four final fields fix which providers every later
   * get() call consults.
   */
  private DatastoreModule_ProvideOrdersSyncStateDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<OrdersSyncStateSerializer> ordersSyncStateSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.ordersSyncStateSerializerProvider = ordersSyncStateSerializerProvider;
  }

  @Override
  public DataStore<OrdersSyncStateProto> get() {
    // Providers are called left to right, context first and serializer last. One failure stops the
    // rest and the module call.
    return provideOrdersSyncStateDataStore$datastore_release( contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), ordersSyncStateSerializerProvider.get());
  }

  public static DatastoreModule_ProvideOrdersSyncStateDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<OrdersSyncStateSerializer> ordersSyncStateSerializerProvider) {
    return new DatastoreModule_ProvideOrdersSyncStateDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, ordersSyncStateSerializerProvider);
  }

  public static DataStore<OrdersSyncStateProto> provideOrdersSyncStateDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      OrdersSyncStateSerializer ordersSyncStateSerializer) {
    // Usable without a factory when the four values are already at hand. A null result from the
    // module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideOrdersSyncStateDataStore$datastore_release(context, ioDispatcher, scope, ordersSyncStateSerializer));
  }
}
