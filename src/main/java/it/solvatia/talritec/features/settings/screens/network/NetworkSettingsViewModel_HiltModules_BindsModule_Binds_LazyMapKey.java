/*
 * Carries the view model's fully qualified name as the string form of the binds method's lazy
 * class key.
 */
package it.solvatia.talritec.features.settings.screens.network;

public final class NetworkSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "it.solvatia.talritec.features.settings.screens.network.NetworkSettingsViewModel";

  static NetworkSettingsViewModel keepFieldType;
}
