/*
 * Holds the string map key for BindsModule.binds, equal to the ViewModel's fully qualified name;
 * keep it in step with the class name.
 */
package it.solvatia.talritec.features.startup.wizard;

public final class StartupWizardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "it.solvatia.talritec.features.startup.wizard.StartupWizardViewModel";

  static StartupWizardViewModel keepFieldType;
}
