/*
 * Yields the DataStore of NetworkConfigProto by forwarding a Context, an IO dispatcher, a
 * CoroutineScope and a NetworkConfigSerializer to DatastoreModule.INSTANCE. Dependencies stay
 * behind providers until get() is called. At that point all four are resolved and the static
 * method performs the null-checked delegation. No result is kept, so repeated get() calls each
 * invoke the module method.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.NetworkConfigProto;
import it.solvatia.talritec.core.datastore.NetworkConfigSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * As a Factory, this class is asked for a DataStore<NetworkConfigProto> through get(). The work
 * always goes through the static provide method below.
 */
public final class DatastoreModule_ProvideNetworkConfigDataStore$datastore_releaseFactory implements Factory<DataStore<NetworkConfigProto>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<NetworkConfigSerializer> networkConfigSerializerProvider;

  /**
   * Reachable only through create(). No provider is called during construction, so building the
   * factory has no side effects on the graph.
   */
  private DatastoreModule_ProvideNetworkConfigDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<NetworkConfigSerializer> networkConfigSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.networkConfigSerializerProvider = networkConfigSerializerProvider;
  }

  @Override
  public DataStore<NetworkConfigProto> get() {
    // The four provider calls run in argument order, left to right, before the module method is
    // entered. An exception from any one of them propagates unchanged.
    return provideNetworkConfigDataStore$datastore_release( contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), networkConfigSerializerProvider.get());
  }

  public static DatastoreModule_ProvideNetworkConfigDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<NetworkConfigSerializer> networkConfigSerializerProvider) {
    return new DatastoreModule_ProvideNetworkConfigDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, networkConfigSerializerProvider);
  }

  public static DataStore<NetworkConfigProto> provideNetworkConfigDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      NetworkConfigSerializer networkConfigSerializer) {
    // This method does not use the stored providers, so it works without a factory instance. If
    // the module yields null, it throws NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideNetworkConfigDataStore$datastore_release(context, ioDispatcher, scope, networkConfigSerializer));
  }
}
