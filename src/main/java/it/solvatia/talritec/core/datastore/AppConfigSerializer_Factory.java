/*
 * Dagger factory for the dependency-free AppConfigSerializer. create() returns one shared factory,
 * and each get() builds a new serializer.
 */
package it.solvatia.talritec.core.datastore;

import dagger.internal.Factory;

public final class AppConfigSerializer_Factory implements Factory<AppConfigSerializer> {
  @Override
  public AppConfigSerializer get() {
    return newInstance();
  }

  public static AppConfigSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppConfigSerializer newInstance() {
    return new AppConfigSerializer();
  }

  /**
   * The holder class creates the shared factory lazily and once, on the first read of INSTANCE.
   */
  private static final class InstanceHolder {
    static final AppConfigSerializer_Factory INSTANCE = new AppConfigSerializer_Factory();
  }
}
