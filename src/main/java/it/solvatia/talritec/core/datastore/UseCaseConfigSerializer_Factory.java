/*
 * Supplies UseCaseConfigSerializer objects to Dagger: get and newInstance each construct a fresh
 * serializer, while create returns one shared factory.
 */
package it.solvatia.talritec.core.datastore;

import dagger.internal.Factory;

public final class UseCaseConfigSerializer_Factory implements Factory<UseCaseConfigSerializer> {
  @Override
  public UseCaseConfigSerializer get() {
    return newInstance();
  }

  public static UseCaseConfigSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UseCaseConfigSerializer newInstance() {
    return new UseCaseConfigSerializer();
  }

  /**
   * The holder delays building that shared factory until create first reads INSTANCE; class
   * initialization runs this only once.
   */
  private static final class InstanceHolder {
    static final UseCaseConfigSerializer_Factory INSTANCE = new UseCaseConfigSerializer_Factory();
  }
}
