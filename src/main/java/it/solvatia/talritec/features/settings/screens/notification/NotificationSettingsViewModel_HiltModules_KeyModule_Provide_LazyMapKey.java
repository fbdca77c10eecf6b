/*
 * Holds the view model's fully qualified name, the string form of the lazy class key on
 * KeyModule.provide.
 */
package it.solvatia.talritec.features.settings.screens.notification;

public final class NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "it.solvatia.talritec.features.settings.screens.notification.NotificationSettingsViewModel";

  static NotificationSettingsViewModel keepFieldType;
}
