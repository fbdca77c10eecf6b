/*
 * Holds the view model's fully qualified name as the string form of the lazy class key on
 * BindsModule.binds.
 */
package it.solvatia.talritec.features.settings.screens.operability;

public final class OperabilitySettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "it.solvatia.talritec.features.settings.screens.operability.OperabilitySettingsViewModel";

  static OperabilitySettingsViewModel keepFieldType;
}
