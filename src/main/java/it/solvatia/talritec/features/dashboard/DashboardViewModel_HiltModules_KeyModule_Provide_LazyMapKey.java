/*
 * Names DashboardViewModel as a string for the KeyModule lazy class key, tied to the typed field.
 */
package it.solvatia.talritec.features.dashboard;

public final class DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "it.solvatia.talritec.features.dashboard.DashboardViewModel";
}
