/*
 * Hands out KeyModule's key-set entry through one shared factory: create returns the holder's
 * single instance, and get boxes the result of provide, which is always true.
 */
package it.solvatia.talritec.features.settings.screens.operability;

import dagger.internal.Factory;

public final class OperabilitySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OperabilitySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OperabilitySettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates this instance once, the first time create is called.
   */
  private static final class InstanceHolder {
    static final OperabilitySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OperabilitySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
