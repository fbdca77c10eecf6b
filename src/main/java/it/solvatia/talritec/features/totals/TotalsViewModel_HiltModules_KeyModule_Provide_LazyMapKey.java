/*
 * Holds the KeyModule.provide string key, identical to the BindsModule key.
 */
package it.solvatia.talritec.features.totals;

public final class TotalsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "it.solvatia.talritec.features.totals.TotalsViewModel";

  static TotalsViewModel keepFieldType;
}
