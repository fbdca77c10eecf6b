/*
 * Exposes NetworkModule.provideNetworkMonitor to Dagger. get() resolves a
 * ConnectivityManagerNetworkMonitor from the stored provider, hands it to the module, and returns
 * the result as the NetworkMonitor binding.
 */
package it.solvatia.talritec.core.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.utils.infrastructure.ConnectivityManagerNetworkMonitor;

public final class NetworkModule_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final Provider<ConnectivityManagerNetworkMonitor> implProvider;

  /**
   * The constructor is private, so create is the only way to get this factory.
   */
  private NetworkModule_ProvideNetworkMonitorFactory(
      Provider<ConnectivityManagerNetworkMonitor> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public NetworkMonitor get() {
    return provideNetworkMonitor(implProvider.get());
  }

  public static NetworkModule_ProvideNetworkMonitorFactory create(
      Provider<ConnectivityManagerNetworkMonitor> implProvider) {
    return new NetworkModule_ProvideNetworkMonitorFactory(implProvider);
  }

  public static NetworkMonitor provideNetworkMonitor(ConnectivityManagerNetworkMonitor impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null monitor fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkMonitor(impl));
  }
}
