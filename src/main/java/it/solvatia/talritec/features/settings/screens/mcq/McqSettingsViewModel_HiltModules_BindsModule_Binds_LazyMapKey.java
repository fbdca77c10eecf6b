/*
 * Holds the fully qualified view model class name used as the string form of the BindsModule map
 * key.
 */
package it.solvatia.talritec.features.settings.screens.mcq;

public final class McqSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static McqSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "it.solvatia.talritec.features.settings.screens.mcq.McqSettingsViewModel";
}
