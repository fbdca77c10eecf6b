/*
 * Holds MainViewModel's class name as the string key for the lazy map entry of BindsModule.binds.
 */
package it.solvatia.talritec;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "it.solvatia.talritec.MainViewModel";

  static MainViewModel keepFieldType;
}
