/*
 * Factory<Boolean> whose get and static provide both forward to
 * MessagesViewModel_HiltModules.KeyModule.provide(); create always hands out one shared instance.
 */
package it.solvatia.talritec.features.messages;

import dagger.internal.Factory;

public final class MessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessagesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: its instance is created once, by class initialization, on the first create call.
   */
  private static final class InstanceHolder {
    static final MessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
