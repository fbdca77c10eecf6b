/*
 * Exposes a LogicalOrderStore by taking an InMemoryLogicalOrderStore from its provider and passing
 * it to ServerUseCasesModule.INSTANCE, whose non-null result is returned.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.orders.logical.InMemoryLogicalOrderStore;
import it.solvatia.talritec.core.usecase.server.messages.orders.logical.LogicalOrderStore;

public final class ServerUseCasesModule_ProvideLogicalOrderStoreFactory implements Factory<LogicalOrderStore> {
  /**
   * Requests the concrete in-memory store type, so a binding for InMemoryLogicalOrderStore must
   * exist in the graph for this factory to be usable.
   */
  private final Provider<InMemoryLogicalOrderStore> storeProvider;

  private ServerUseCasesModule_ProvideLogicalOrderStoreFactory(
      Provider<InMemoryLogicalOrderStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public LogicalOrderStore get() {
    // Each call resolves the store anew; whether callers share one store depends on that binding's
    // scope and on the module method, not on this class.
    return provideLogicalOrderStore(storeProvider.get());
  }

  public static ServerUseCasesModule_ProvideLogicalOrderStoreFactory create(
      Provider<InMemoryLogicalOrderStore> storeProvider) {
    return new ServerUseCasesModule_ProvideLogicalOrderStoreFactory(storeProvider);
  }

  public static LogicalOrderStore provideLogicalOrderStore(InMemoryLogicalOrderStore store) {
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideLogicalOrderStore(store));
  }
}
