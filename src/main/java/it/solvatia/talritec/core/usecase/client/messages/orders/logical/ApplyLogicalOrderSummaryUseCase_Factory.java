/*
 * Builds ApplyLogicalOrderSummaryUseCase objects around an InMemoryLogicalOrderSummaryStore taken
 * from its provider on each get(). InMemoryLogicalOrderSummaryStore_Factory makes a new store per
 * call, so use cases see the same summaries only when the provider in use returns one shared
 * store.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.logical;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyLogicalOrderSummaryUseCase_Factory implements Factory<ApplyLogicalOrderSummaryUseCase> {
  private final Provider<InMemoryLogicalOrderSummaryStore> storeProvider;

  private ApplyLogicalOrderSummaryUseCase_Factory(
      Provider<InMemoryLogicalOrderSummaryStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ApplyLogicalOrderSummaryUseCase get() {
    return newInstance(storeProvider.get());
  }

  public static ApplyLogicalOrderSummaryUseCase_Factory create(
      Provider<InMemoryLogicalOrderSummaryStore> storeProvider) {
    return new ApplyLogicalOrderSummaryUseCase_Factory(storeProvider);
  }

  public static ApplyLogicalOrderSummaryUseCase newInstance(
      InMemoryLogicalOrderSummaryStore store) {
    return new ApplyLogicalOrderSummaryUseCase(store);
  }
}
