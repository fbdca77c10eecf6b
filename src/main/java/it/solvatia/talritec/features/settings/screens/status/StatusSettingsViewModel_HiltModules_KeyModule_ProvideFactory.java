/*
 * Supplies the boxed true value that marks StatusSettingsViewModel in Hilt's view model key set,
 * using one shared factory instance.
 */
package it.solvatia.talritec.features.settings.screens.status;

import dagger.internal.Factory;

public final class StatusSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatusSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatusSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and it is created
   * only once.
   */
  private static final class InstanceHolder {
    static final StatusSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
