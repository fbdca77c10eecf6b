/*
 * Dagger factory for KmSentryLogger, which needs no dependencies; every get() constructs a new
 * logger.
 */
package it.solvatia.talritec.core.utils.infrastructure;

import dagger.internal.Factory;

public final class KmSentryLogger_Factory implements Factory<KmSentryLogger> {
  @Override
  public KmSentryLogger get() {
    return newInstance();
  }

  public static KmSentryLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KmSentryLogger newInstance() {
    return new KmSentryLogger();
  }

  /**
   * The holder class delays creating the single shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    static final KmSentryLogger_Factory INSTANCE = new KmSentryLogger_Factory();
  }
}
