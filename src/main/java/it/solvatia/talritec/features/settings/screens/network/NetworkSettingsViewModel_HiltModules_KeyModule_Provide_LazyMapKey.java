package it.solvatia.talritec.features.settings.screens.network;

/**
 * Key name for the KeyModule entry; it must match the binds entry so both maps use the same key.
 */
public final class NetworkSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "it.solvatia.talritec.features.settings.screens.network.NetworkSettingsViewModel";

  /**
   * Holds a reference to the type so shrinking keeps the class the key name points at.
   */
  static NetworkSettingsViewModel keepFieldType;
}
