/*
 * Supplies KeyModule's marker entry as a boxed Boolean through one shared factory that holds no
 * state.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall;

import dagger.internal.Factory;

public final class WaiterCallSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WaiterCallSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WaiterCallSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created the first time create() runs, and class initialization
   * ensures it is created only once, even across threads.
   */
  private static final class InstanceHolder {
    static final WaiterCallSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaiterCallSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
