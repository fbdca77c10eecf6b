/*
 * Holds MainViewModel's class name as the string key for the lazy map entry of KeyModule.provide.
 */
package it.solvatia.talritec;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "it.solvatia.talritec.MainViewModel";

  static MainViewModel keepFieldType;
}
