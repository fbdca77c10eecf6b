/*
 * Makes InMemoryLogicalOrderSummaryStore objects, which need no dependencies; create returns one
 * shared factory, while get() and newInstance build a fresh store on every call.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.logical;

import dagger.internal.Factory;

public final class InMemoryLogicalOrderSummaryStore_Factory implements Factory<InMemoryLogicalOrderSummaryStore> {
  @Override
  public InMemoryLogicalOrderSummaryStore get() {
    return newInstance();
  }

  public static InMemoryLogicalOrderSummaryStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryLogicalOrderSummaryStore newInstance() {
    return new InMemoryLogicalOrderSummaryStore();
  }

  /**
   * The JVM initialises this holder once, on first use of INSTANCE, and does so thread-safely.
   */
  private static final class InstanceHolder {
    static final InMemoryLogicalOrderSummaryStore_Factory INSTANCE = new InMemoryLogicalOrderSummaryStore_Factory();
  }
}
