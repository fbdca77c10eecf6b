/*
 * Supplies a RemoteDataSource that takes Unit and yields SharedConfig, so it needs no request
 * input, and the module method receives no dependencies from the graph.
 */
package it.solvatia.talritec.network.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.solvatia.talritec.core.models.app.SharedConfig;
import it.solvatia.talritec.core.usecase.contracts.RemoteDataSource;

import kotlin.Unit;

public final class NetworkClientModule_ProvideSharedConfigRemoteDataSourceFactory implements Factory<RemoteDataSource<Unit, SharedConfig>> {
  @Override
  public RemoteDataSource<Unit, SharedConfig> get() {
    return provideSharedConfigRemoteDataSource();
  }

  public static NetworkClientModule_ProvideSharedConfigRemoteDataSourceFactory create() {
    // The factory is stateless, so one lazily created instance, held in InstanceHolder, serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static RemoteDataSource<Unit, SharedConfig> provideSharedConfigRemoteDataSource() {
    // A null data source is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkClientModule.INSTANCE.provideSharedConfigRemoteDataSource());
  }

  private static final class InstanceHolder {
    static final NetworkClientModule_ProvideSharedConfigRemoteDataSourceFactory INSTANCE = new NetworkClientModule_ProvideSharedConfigRemoteDataSourceFactory();
  }
}
