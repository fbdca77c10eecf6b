/*
 * Holds the class name used as the string map key for BindsModule's binding.
 */
package it.solvatia.talritec.features.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "it.solvatia.talritec.features.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
