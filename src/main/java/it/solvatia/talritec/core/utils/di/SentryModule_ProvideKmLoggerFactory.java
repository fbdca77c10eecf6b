/*
 * Supplies the KmLog binding by calling SentryModule.provideKmLogger on each get(). The factory
 * holds no state, and create() returns the single instance kept in InstanceHolder.
 */
package it.solvatia.talritec.core.utils.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.solvatia.talritec.core.utils.KmLog;

public final class SentryModule_ProvideKmLoggerFactory implements Factory<KmLog> {
  @Override
  public KmLog get() {
    return provideKmLogger();
  }

  public static SentryModule_ProvideKmLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KmLog provideKmLogger() {
    // The module's result is null-checked, so a null logger raises NullPointerException when it is
    // provided.
    return Preconditions.checkNotNullFromProvides(SentryModule.INSTANCE.provideKmLogger());
  }

  private static final class InstanceHolder {
    static final SentryModule_ProvideKmLoggerFactory INSTANCE = new SentryModule_ProvideKmLoggerFactory();
  }
}
