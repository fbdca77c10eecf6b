/*
 * Supplies ConnectedKmClientsSource from KmServerRuntimeModule's singleton. It needs no inputs, so
 * one shared factory instance serves all callers.
 */
package it.solvatia.talritec.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.solvatia.talritec.core.data.network.ConnectedKmClientsSource;

public final class KmServerRuntimeModule_ProvideConnectedKmClientsSourceFactory implements Factory<ConnectedKmClientsSource> {
  @Override
  public ConnectedKmClientsSource get() {
    return provideConnectedKmClientsSource();
  }

  public static KmServerRuntimeModule_ProvideConnectedKmClientsSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module returns null. Each call goes back to the module, so
   * the module decides whether the source is shared.
   */
  public static ConnectedKmClientsSource provideConnectedKmClientsSource() {
    return Preconditions.checkNotNullFromProvides(KmServerRuntimeModule.INSTANCE.provideConnectedKmClientsSource());
  }

  /**
   * INSTANCE is created once, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    static final KmServerRuntimeModule_ProvideConnectedKmClientsSourceFactory INSTANCE = new KmServerRuntimeModule_ProvideConnectedKmClientsSourceFactory();
  }
}
