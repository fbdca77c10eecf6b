/*
 * Supplies InMemoryLogicalOrderStore objects to Dagger through one shared factory, whose get()
 * builds a new store on every call with no dependencies.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.logical;

import dagger.internal.Factory;

public final class InMemoryLogicalOrderStore_Factory implements Factory<InMemoryLogicalOrderStore> {
  @Override
  public InMemoryLogicalOrderStore get() {
    return newInstance();
  }

  public static InMemoryLogicalOrderStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryLogicalOrderStore newInstance() {
    return new InMemoryLogicalOrderStore();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first touches this class, once,
   * under class-initialisation locking.
   */
  private static final class InstanceHolder {
    static final InMemoryLogicalOrderStore_Factory INSTANCE = new InMemoryLogicalOrderStore_Factory();
  }
}
