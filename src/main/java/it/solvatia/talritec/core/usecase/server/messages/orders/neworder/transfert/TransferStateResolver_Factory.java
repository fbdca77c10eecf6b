/*
 * Builds TransferStateResolver objects from a provider of the transfer state store and a provider
 * of the allocation policy. get resolves both on each call and hands them, store first, to
 * newInstance, which runs the resolver's constructor.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferStateResolver_Factory implements Factory<TransferStateResolver> {
  private final Provider<TransferStateStore> storeProvider;

  private final Provider<TransferStateAllocationPolicy> allocationPolicyProvider;

  private TransferStateResolver_Factory(Provider<TransferStateStore> storeProvider,
      Provider<TransferStateAllocationPolicy> allocationPolicyProvider) {
    this.storeProvider = storeProvider;
    this.allocationPolicyProvider = allocationPolicyProvider;
  }

  @Override
  public TransferStateResolver get() {
    // Both providers are asked again each time, so two resolvers share a store or a policy only if
    // those providers return the same object.
    return newInstance(storeProvider.get(), allocationPolicyProvider.get());
  }

  public static TransferStateResolver_Factory create(Provider<TransferStateStore> storeProvider,
      Provider<TransferStateAllocationPolicy> allocationPolicyProvider) {
    return new TransferStateResolver_Factory(storeProvider, allocationPolicyProvider);
  }

  public static TransferStateResolver newInstance(TransferStateStore store,
      TransferStateAllocationPolicy allocationPolicy) {
    return new TransferStateResolver(store, allocationPolicy);
  }
}
