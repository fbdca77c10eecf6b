package it.solvatia.talritec.features.totals;

import dagger.internal.Factory;

/**
 * Returns KeyModule's marker as a boxed Boolean from one shared factory that holds no state.
 */
public final class TotalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TotalsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TotalsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    static final TotalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TotalsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
