package it.solvatia.talritec.features.settings.screens.status;

/**
 * Holds the class name used as the lazy class key of the view model binding.
 */
public final class StatusSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed field keeps the view model class referenced so shrinking cannot drop or rename it behind
   * the string key.
   */
  static StatusSettingsViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of StatusSettingsViewModel, or the lazy lookup will miss.
   */
  public static String lazyClassKeyName = "it.solvatia.talritec.features.settings.screens.status.StatusSettingsViewModel";
}
