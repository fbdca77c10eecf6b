package it.solvatia.talritec.features.startup.wizard;

import dagger.internal.Factory;

/**
 * Returns KeyModule's marker value, boxed, from one shared factory that holds no state.
 */
public final class StartupWizardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StartupWizardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StartupWizardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create() first runs, and class initialization
   * makes that happen once across threads.
   */
  private static final class InstanceHolder {
    static final StartupWizardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartupWizardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
