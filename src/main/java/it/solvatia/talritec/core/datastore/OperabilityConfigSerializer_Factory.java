/*
 * Supplies OperabilityConfigSerializer objects for Dagger; the serializer takes no arguments, so
 * each get call builds a new one through newInstance.
 */
package it.solvatia.talritec.core.datastore;

import dagger.internal.Factory;

@SuppressWarnings({"KotlinInternal", "KotlinInternalInJava"})
public final class OperabilityConfigSerializer_Factory implements Factory<OperabilityConfigSerializer> {
  @Override
  public OperabilityConfigSerializer get() {
    return newInstance();
  }

  public static OperabilityConfigSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OperabilityConfigSerializer newInstance() {
    return new OperabilityConfigSerializer();
  }

  // Holds the one shared factory, created when create first touches this class.
  private static final class InstanceHolder {
    static final OperabilityConfigSerializer_Factory INSTANCE = new OperabilityConfigSerializer_Factory();
  }
}
