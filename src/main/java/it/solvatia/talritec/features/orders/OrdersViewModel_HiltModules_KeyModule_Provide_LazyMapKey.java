/*
 * Names OrdersViewModel as a string for the KeyModule lazy class key, with a typed field.
 */
package it.solvatia.talritec.features.orders;

public final class OrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OrdersViewModel keepFieldType;

  public static String lazyClassKeyName = "it.solvatia.talritec.features.orders.OrdersViewModel";
}
