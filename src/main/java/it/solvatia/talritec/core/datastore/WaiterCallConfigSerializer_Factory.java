package it.solvatia.talritec.core.datastore;

import dagger.internal.Factory;

/**
 * Shared, stateless factory: create() always returns the same instance, and get() builds a fresh
 * serializer on every call.
 */
public final class WaiterCallConfigSerializer_Factory implements Factory<WaiterCallConfigSerializer> {
  @Override
  public WaiterCallConfigSerializer get() {
    return newInstance();
  }

  public static WaiterCallConfigSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WaiterCallConfigSerializer newInstance() {
    return new WaiterCallConfigSerializer();
  }

  /**
   * Loaded only on the first create() call; class initialization runs once, so every caller shares
   * one factory.
   */
  private static final class InstanceHolder {
    static final WaiterCallConfigSerializer_Factory INSTANCE = new WaiterCallConfigSerializer_Factory();
  }
}
