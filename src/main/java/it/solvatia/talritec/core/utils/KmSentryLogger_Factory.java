/*
 * Supplies KmSentryLogger through one shared factory, and each get() builds a new logger with the
 * no-argument constructor.
 */
package it.solvatia.talritec.core.utils;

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
   * The holder class delays building the shared factory until create() first reads INSTANCE, and
   * the JVM initializes it only once.
   */
  private static final class InstanceHolder {
    static final KmSentryLogger_Factory INSTANCE = new KmSentryLogger_Factory();
  }
}
