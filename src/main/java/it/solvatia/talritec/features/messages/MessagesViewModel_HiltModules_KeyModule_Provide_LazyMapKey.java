/*
 * Names MessagesViewModel as a string for the KeyModule lazy class key, with a typed field.
 */
package it.solvatia.talritec.features.messages;

public final class MessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MessagesViewModel keepFieldType;

  public static String lazyClassKeyName = "it.solvatia.talritec.features.messages.MessagesViewModel";
}
