/*
 * Produces a RegisteredAddonsSource from an AddonOperatorMessageGateway: get resolves the gateway
 * through its provider and passes it to AddonRuntimeModule.provideRegisteredAddonsSource. The
 * source therefore depends on the same gateway type as the operator message transport.
 */
package it.solvatia.talritec.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.addonruntime.RegisteredAddonsSource;
import it.solvatia.talritec.network.server.addonruntime.AddonOperatorMessageGateway;

public final class AddonRuntimeModule_ProvideRegisteredAddonsSourceFactory implements Factory<RegisteredAddonsSource> {
  private final Provider<AddonOperatorMessageGateway> gatewayProvider;

  private AddonRuntimeModule_ProvideRegisteredAddonsSourceFactory(
      Provider<AddonOperatorMessageGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  /**
   * Nothing is cached here, so each call fetches the gateway and asks the module for a source
   * again.
   */
  @Override
  public RegisteredAddonsSource get() {
    return provideRegisteredAddonsSource(gatewayProvider.get());
  }

  public static AddonRuntimeModule_ProvideRegisteredAddonsSourceFactory create(
      Provider<AddonOperatorMessageGateway> gatewayProvider) {
    return new AddonRuntimeModule_ProvideRegisteredAddonsSourceFactory(gatewayProvider);
  }

  /**
   * Rejects a null result from the module with NullPointerException. Callers that already hold a
   * gateway can use this directly.
   */
  public static RegisteredAddonsSource provideRegisteredAddonsSource(
      AddonOperatorMessageGateway gateway) {
    return Preconditions.checkNotNullFromProvides(AddonRuntimeModule.INSTANCE.provideRegisteredAddonsSource(gateway));
  }
}
