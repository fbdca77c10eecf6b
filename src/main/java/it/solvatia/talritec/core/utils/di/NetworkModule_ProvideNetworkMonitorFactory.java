/*
 * Supplies the NetworkMonitor binding to Dagger. get() reads a ConnectivityManagerNetworkMonitor
 * from its provider and hands it to NetworkModule.INSTANCE.provideNetworkMonitor, and that call's
 * result becomes the monitor.
 */
package it.solvatia.talritec.core.utils.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.utils.NetworkMonitor;
import it.solvatia.talritec.core.utils.infrastructure.ConnectivityManagerNetworkMonitor;

public final class NetworkModule_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final Provider<ConnectivityManagerNetworkMonitor> implProvider;

  private NetworkModule_ProvideNetworkMonitorFactory(
      Provider<ConnectivityManagerNetworkMonitor> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public NetworkMonitor get() {
    return provideNetworkMonitor(implProvider.get());
  }

  /**
   * Only stores the provider; no implementation is obtained until get() runs.
   */
  public static NetworkModule_ProvideNetworkMonitorFactory create(
      Provider<ConnectivityManagerNetworkMonitor> implProvider) {
    return new NetworkModule_ProvideNetworkMonitorFactory(implProvider);
  }

  public static NetworkMonitor provideNetworkMonitor(ConnectivityManagerNetworkMonitor impl) {
    // checkNotNullFromProvides throws if the module method returns null, so a null monitor never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkMonitor(impl));
  }
}
