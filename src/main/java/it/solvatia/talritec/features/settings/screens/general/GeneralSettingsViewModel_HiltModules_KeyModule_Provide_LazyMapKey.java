/*
 * Holds the fully qualified view model class name that serves as the string form of the KeyModule
 * set key.
 */
package it.solvatia.talritec.features.settings.screens.general;

public final class GeneralSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GeneralSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "it.solvatia.talritec.features.settings.screens.general.GeneralSettingsViewModel";
}
