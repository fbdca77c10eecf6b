package it.solvatia.talritec.features.settings.screens.ui;

/**
 * Holds the class name used as the lazy class key of the view model key binding.
 */
public final class UiSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified name of UiSettingsViewModel, or the lazy lookup will miss.
   */
  public static String lazyClassKeyName = "it.solvatia.talritec.features.settings.screens.ui.UiSettingsViewModel";

  /**
   * Typed field keeps the view model class referenced so shrinking cannot drop it.
   */
  static UiSettingsViewModel keepFieldType;
}
