/*
 * Supplies OrdersSyncStateSerializer objects for Dagger injection; get and newInstance both call
 * the no-argument constructor, so each call yields a new serializer.
 */
package it.solvatia.talritec.core.datastore;

import dagger.internal.Factory;

public final class OrdersSyncStateSerializer_Factory implements Factory<OrdersSyncStateSerializer> {
  @Override
  public OrdersSyncStateSerializer get() {
    return newInstance();
  }

  public static OrdersSyncStateSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersSyncStateSerializer newInstance() {
    return new OrdersSyncStateSerializer();
  }

  /**
   * Lazy holder, so the one shared factory returned by create is built on first use through class
   * loading.
   */
  private static final class InstanceHolder {
    static final OrdersSyncStateSerializer_Factory INSTANCE = new OrdersSyncStateSerializer_Factory();
  }
}
