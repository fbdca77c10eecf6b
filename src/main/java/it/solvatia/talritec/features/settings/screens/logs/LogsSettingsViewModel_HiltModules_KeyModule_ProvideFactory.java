/*
 * Supplies the key-set flag for LogsSettingsViewModel as a Dagger factory. get boxes the true
 * returned by KeyModule.provide.
 */
package it.solvatia.talritec.features.settings.screens.logs;

import dagger.internal.Factory;

public final class LogsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LogsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LogsSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds this instance lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final LogsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
