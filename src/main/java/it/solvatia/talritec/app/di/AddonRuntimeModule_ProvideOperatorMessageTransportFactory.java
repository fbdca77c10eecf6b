/*
 * Produces an OperatorMessageTransport by resolving an AddonOperatorMessageGateway from its
 * provider and passing it to AddonRuntimeModule.provideOperatorMessageTransport. get repeats both
 * steps on every call, so any reuse of the gateway or the transport comes from how they are
 * scoped.
 */
package it.solvatia.talritec.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.models.addonruntime.OperatorMessageTransport;
import it.solvatia.talritec.network.server.addonruntime.AddonOperatorMessageGateway;

public final class AddonRuntimeModule_ProvideOperatorMessageTransportFactory implements Factory<OperatorMessageTransport> {
  private final Provider<AddonOperatorMessageGateway> gatewayProvider;

  private AddonRuntimeModule_ProvideOperatorMessageTransportFactory(
      Provider<AddonOperatorMessageGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  /**
   * The gateway is resolved first, so a failure obtaining it surfaces before the module method
   * runs.
   */
  @Override
  public OperatorMessageTransport get() {
    return provideOperatorMessageTransport(gatewayProvider.get());
  }

  public static AddonRuntimeModule_ProvideOperatorMessageTransportFactory create(
      Provider<AddonOperatorMessageGateway> gatewayProvider) {
    return new AddonRuntimeModule_ProvideOperatorMessageTransportFactory(gatewayProvider);
  }

  /**
   * A null result from the module throws NullPointerException here instead of reaching consumers.
   */
  public static OperatorMessageTransport provideOperatorMessageTransport(
      AddonOperatorMessageGateway gateway) {
    return Preconditions.checkNotNullFromProvides(AddonRuntimeModule.INSTANCE.provideOperatorMessageTransport(gateway));
  }
}
