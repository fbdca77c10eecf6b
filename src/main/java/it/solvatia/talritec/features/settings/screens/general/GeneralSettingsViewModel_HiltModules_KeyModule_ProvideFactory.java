/*
 * Supplies the key-set flag for GeneralSettingsViewModel as a Dagger factory. get boxes the true
 * returned by KeyModule.provide.
 */
package it.solvatia.talritec.features.settings.screens.general;

import dagger.internal.Factory;

public final class GeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every call returns the one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeneralSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when the holder is first touched, and class initialization makes that
   * step thread-safe.
   */
  private static final class InstanceHolder {
    static final GeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
