/*
 * Holds the string map key for KeyModule.provide; it matches the BindsModule key, so both entries
 * point to the same ViewModel class.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall;

public final class WaiterCallSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "it.solvatia.talritec.features.settings.screens.waiterCall.WaiterCallSettingsViewModel";

  static WaiterCallSettingsViewModel keepFieldType;
}
