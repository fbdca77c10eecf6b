/*
 * Supplies the constant true from KeyModule.provide() through one shared factory object.
 */
package it.solvatia.talritec.features.pickup;

import dagger.internal.Factory;

public final class PickUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PickUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PickUpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first used, and Java class initialization runs only
   * once, so create() returns the same object every time.
   */
  private static final class InstanceHolder {
    static final PickUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
