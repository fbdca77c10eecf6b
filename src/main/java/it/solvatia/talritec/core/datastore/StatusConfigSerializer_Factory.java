/*
 * Lets Dagger obtain StatusConfigSerializer objects: create() returns one shared factory, and
 * every get() builds a new serializer through newInstance().
 */
package it.solvatia.talritec.core.datastore;

import dagger.internal.Factory;

public final class StatusConfigSerializer_Factory implements Factory<StatusConfigSerializer> {
  @Override
  public StatusConfigSerializer get() {
    return newInstance();
  }

  public static StatusConfigSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusConfigSerializer newInstance() {
    return new StatusConfigSerializer();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so JVM class initialization builds the single
   * factory once, lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    static final StatusConfigSerializer_Factory INSTANCE = new StatusConfigSerializer_Factory();
  }
}
