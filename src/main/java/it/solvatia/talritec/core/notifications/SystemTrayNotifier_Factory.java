/*
 * Builds a SystemTrayNotifier for Dagger: get() pulls a Context from the stored provider and hands
 * it to newInstance, so each call constructs a new notifier.
 */
package it.solvatia.talritec.core.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SystemTrayNotifier_Factory implements Factory<SystemTrayNotifier> {
  private final Provider<Context> contextProvider;

  private SystemTrayNotifier_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemTrayNotifier get() {
    return newInstance(contextProvider.get());
  }

  public static SystemTrayNotifier_Factory create(Provider<Context> contextProvider) {
    return new SystemTrayNotifier_Factory(contextProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a Context.
   */
  public static SystemTrayNotifier newInstance(Context context) {
    return new SystemTrayNotifier(context);
  }
}
