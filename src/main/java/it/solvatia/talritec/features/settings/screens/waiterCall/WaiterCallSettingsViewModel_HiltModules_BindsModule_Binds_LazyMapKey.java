/*
 * Holds the string map key for BindsModule.binds, equal to the ViewModel's fully qualified name;
 * the literal must change if the class is renamed or moved.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall;

public final class WaiterCallSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "it.solvatia.talritec.features.settings.screens.waiterCall.WaiterCallSettingsViewModel";

  static WaiterCallSettingsViewModel keepFieldType;
}
