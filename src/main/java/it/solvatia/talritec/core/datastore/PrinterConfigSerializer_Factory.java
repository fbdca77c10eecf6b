/*
 * Supplies PrinterConfigSerializer objects for Dagger injection; get and newInstance both call the
 * no-argument constructor, so each call yields a new serializer.
 */
package it.solvatia.talritec.core.datastore;

import dagger.internal.Factory;

public final class PrinterConfigSerializer_Factory implements Factory<PrinterConfigSerializer> {
  @Override
  public PrinterConfigSerializer get() {
    return newInstance();
  }

  public static PrinterConfigSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrinterConfigSerializer newInstance() {
    return new PrinterConfigSerializer();
  }

  /**
   * Lazy holder, so the one shared factory returned by create is built on first use through class
   * loading.
   */
  private static final class InstanceHolder {
    static final PrinterConfigSerializer_Factory INSTANCE = new PrinterConfigSerializer_Factory();
  }
}
