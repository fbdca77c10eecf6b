/*
 * Holds the fully qualified view model class name used as the string form of the BindsModule map
 * key.
 */
package it.solvatia.talritec.features.settings.screens.logs;

public final class LogsSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LogsSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "it.solvatia.talritec.features.settings.screens.logs.LogsSettingsViewModel";
}
