/*
 * Dagger factory that supplies TelemetryConfigSerializer objects; create() hands out one shared
 * factory, and each get() builds a new serializer through newInstance(), which needs no
 * dependencies.
 */
package it.solvatia.talritec.core.datastore;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TelemetryConfigSerializer_Factory implements Factory<TelemetryConfigSerializer> {
  @Override
  public TelemetryConfigSerializer get() {
    return newInstance();
  }

  public static TelemetryConfigSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TelemetryConfigSerializer newInstance() {
    return new TelemetryConfigSerializer();
  }

  // Holder class delays building the shared factory until create() first reads INSTANCE.
  private static final class InstanceHolder {
    static final TelemetryConfigSerializer_Factory INSTANCE = new TelemetryConfigSerializer_Factory();
  }
}
