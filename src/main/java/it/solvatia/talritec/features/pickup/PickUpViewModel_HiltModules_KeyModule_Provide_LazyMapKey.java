/*
 * Holds the class name used as the string map key for KeyModule's entry.
 */
package it.solvatia.talritec.features.pickup;

public final class PickUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "it.solvatia.talritec.features.pickup.PickUpViewModel";

  static PickUpViewModel keepFieldType;
}
