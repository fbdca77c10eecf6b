/*
 * Supplies the AddonOperatorMessageGateway from AddonRuntimeModule's singleton. It needs no
 * inputs, so one shared factory instance serves all callers.
 */
package it.solvatia.talritec.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.solvatia.talritec.network.server.addonruntime.AddonOperatorMessageGateway;

public final class AddonRuntimeModule_ProvideOperatorMessageGatewayFactory implements Factory<AddonOperatorMessageGateway> {
  @Override
  public AddonOperatorMessageGateway get() {
    return provideOperatorMessageGateway();
  }

  public static AddonRuntimeModule_ProvideOperatorMessageGatewayFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null. Each call
   * asks the module again, because nothing is cached here.
   */
  public static AddonOperatorMessageGateway provideOperatorMessageGateway() {
    return Preconditions.checkNotNullFromProvides(AddonRuntimeModule.INSTANCE.provideOperatorMessageGateway());
  }

  /**
   * The holder class defers creating the factory until create first touches it, and JVM class
   * initialization creates INSTANCE only once.
   */
  private static final class InstanceHolder {
    static final AddonRuntimeModule_ProvideOperatorMessageGatewayFactory INSTANCE = new AddonRuntimeModule_ProvideOperatorMessageGatewayFactory();
  }
}
