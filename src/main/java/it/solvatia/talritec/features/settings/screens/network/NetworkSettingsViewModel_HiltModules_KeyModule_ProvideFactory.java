/*
 * Supplies KeyModule's key-set entry through one shared factory: create returns the holder's
 * single instance, and get boxes the result of provide, which always yields true.
 */
package it.solvatia.talritec.features.settings.screens.network;

import dagger.internal.Factory;

public final class NetworkSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NetworkSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NetworkSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when create first touches this holder, and class initialization makes it
   * happen only once.
   */
  private static final class InstanceHolder {
    static final NetworkSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
