/*
 * Returns the DataStore of OrderConfigProto. It resolves a Context, an IO dispatcher, a
 * CoroutineScope and an OrderConfigSerializer from providers and hands them to
 * DatastoreModule.INSTANCE. The providers captured in create() are not touched until get() runs,
 * and each run resolves all four afresh. The static method is where the module call and its null
 * check happen, so direct callers get the same guarantee.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.OrderConfigProto;
import it.solvatia.talritec.core.datastore.OrderConfigSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Exposes the OrderConfigProto store to the graph through the single get() method of Factory.
 */
public final class DatastoreModule_ProvideOrderConfigDataStore$datastore_releaseFactory implements Factory<DataStore<OrderConfigProto>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<OrderConfigSerializer> orderConfigSerializerProvider;

  /**
   * Private, so that create() is the sole constructor path. It only assigns fields and calls
   * nothing.
   */
  private DatastoreModule_ProvideOrderConfigDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<OrderConfigSerializer> orderConfigSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.orderConfigSerializerProvider = orderConfigSerializerProvider;
  }

  @Override
  public DataStore<OrderConfigProto> get() {
    // Java's left-to-right argument order means the context provider runs first and the serializer
    // provider last. Any exception escapes before the module method is entered.
    return provideOrderConfigDataStore$datastore_release( contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), orderConfigSerializerProvider.get());
  }

  public static DatastoreModule_ProvideOrderConfigDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<OrderConfigSerializer> orderConfigSerializerProvider) {
    return new DatastoreModule_ProvideOrderConfigDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, orderConfigSerializerProvider);
  }

  public static DataStore<OrderConfigProto> provideOrderConfigDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      OrderConfigSerializer orderConfigSerializer) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // a null store is never returned from here.
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideOrderConfigDataStore$datastore_release(context, ioDispatcher, scope, orderConfigSerializer));
  }
}
