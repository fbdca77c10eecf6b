/*
 * Supplies TransferStateAllocationPolicy objects, which take no arguments. One shared factory
 * object serves every caller, and each get still builds a new policy.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert;

import dagger.internal.Factory;

public final class TransferStateAllocationPolicy_Factory implements Factory<TransferStateAllocationPolicy> {
  @Override
  public TransferStateAllocationPolicy get() {
    return newInstance();
  }

  public static TransferStateAllocationPolicy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferStateAllocationPolicy newInstance() {
    return new TransferStateAllocationPolicy();
  }

  /**
   * Lazy holder: the JVM initializes this class, and so creates the single factory, only when
   * create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final TransferStateAllocationPolicy_Factory INSTANCE = new TransferStateAllocationPolicy_Factory();
  }
}
