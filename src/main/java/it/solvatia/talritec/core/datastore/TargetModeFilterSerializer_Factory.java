/*
 * Lets Dagger obtain TargetModeFilterSerializer objects: create() hands back one shared factory,
 * and every get() makes a new serializer.
 */
package it.solvatia.talritec.core.datastore;

import dagger.internal.Factory;

public final class TargetModeFilterSerializer_Factory implements Factory<TargetModeFilterSerializer> {
  @Override
  public TargetModeFilterSerializer get() {
    return newInstance();
  }

  public static TargetModeFilterSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TargetModeFilterSerializer newInstance() {
    return new TargetModeFilterSerializer();
  }

  /**
   * Loaded only when create() first runs, so the shared factory is built once, lazily and without
   * locking.
   */
  private static final class InstanceHolder {
    static final TargetModeFilterSerializer_Factory INSTANCE = new TargetModeFilterSerializer_Factory();
  }
}
