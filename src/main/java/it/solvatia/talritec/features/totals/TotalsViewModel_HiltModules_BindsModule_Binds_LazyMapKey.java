/*
 * Holds the BindsModule.binds string key, matching TotalsViewModel's fully qualified name.
 */
package it.solvatia.talritec.features.totals;

public final class TotalsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "it.solvatia.talritec.features.totals.TotalsViewModel";

  static TotalsViewModel keepFieldType;
}
