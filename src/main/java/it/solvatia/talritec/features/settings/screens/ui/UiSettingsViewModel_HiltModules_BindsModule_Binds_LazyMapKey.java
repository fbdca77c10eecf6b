package it.solvatia.talritec.features.settings.screens.ui;

/**
 * Holds the class name used as the lazy class key of the view model binding.
 */
public final class UiSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed field keeps the view model class referenced so shrinking cannot drop it behind the
   * string key.
   */
  static UiSettingsViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of UiSettingsViewModel, or the lazy lookup will miss.
   */
  public static String lazyClassKeyName = "it.solvatia.talritec.features.settings.screens.ui.UiSettingsViewModel";
}
