/*
 * Exposes KeyModule's key-set entry through a single shared factory: create always returns the
 * holder's instance, and get boxes what provide returns, which is always true.
 */
package it.solvatia.talritec.features.settings.screens.notification;

import dagger.internal.Factory;

public final class NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds the instance once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
