/*
 * Holds the string map key for KeyModule.provide, identical to the BindsModule key so both entries
 * name the same class.
 */
package it.solvatia.talritec.features.startup.wizard;

public final class StartupWizardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "it.solvatia.talritec.features.startup.wizard.StartupWizardViewModel";

  static StartupWizardViewModel keepFieldType;
}
