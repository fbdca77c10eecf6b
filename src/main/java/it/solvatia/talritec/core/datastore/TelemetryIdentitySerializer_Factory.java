/*
 * Supplies TelemetryIdentitySerializer objects for Dagger through one shared factory; get and
 * newInstance each build a fresh serializer that takes no dependencies.
 */
package it.solvatia.talritec.core.datastore;

import dagger.internal.Factory;

public final class TelemetryIdentitySerializer_Factory implements Factory<TelemetryIdentitySerializer> {
  @Override
  public TelemetryIdentitySerializer get() {
    return newInstance();
  }

  public static TelemetryIdentitySerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TelemetryIdentitySerializer newInstance() {
    return new TelemetryIdentitySerializer();
  }

  /**
   * The holder class delays creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    static final TelemetryIdentitySerializer_Factory INSTANCE = new TelemetryIdentitySerializer_Factory();
  }
}
