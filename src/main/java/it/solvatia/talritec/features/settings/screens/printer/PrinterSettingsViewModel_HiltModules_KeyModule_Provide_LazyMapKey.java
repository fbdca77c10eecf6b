package it.solvatia.talritec.features.settings.screens.printer;

/**
 * Holds the class name used as the lazy class key of the view model key binding.
 */
public final class PrinterSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Typed field keeps the view model class referenced so shrinking cannot drop or rename it behind
   * the string key.
   */
  static PrinterSettingsViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of PrinterSettingsViewModel, or the lazy lookup will miss.
   */
  public static String lazyClassKeyName = "it.solvatia.talritec.features.settings.screens.printer.PrinterSettingsViewModel";
}
