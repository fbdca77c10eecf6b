/*
 * Supplies IdempotencyStore instances by handing each request to the provideIdempotencyStore
 * method of the IdempotencyModule singleton. The factory holds no state, so create gives every
 * caller the same shared factory instance.
 */
package it.solvatia.talritec.core.orchestrator.contracts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.solvatia.talritec.core.orchestrator.contracts.IdempotencyStore;

public final class IdempotencyModule_ProvideIdempotencyStoreFactory implements Factory<IdempotencyStore> {
  @Override
  public IdempotencyStore get() {
    return provideIdempotencyStore();
  }

  public static IdempotencyModule_ProvideIdempotencyStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdempotencyStore provideIdempotencyStore() {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null store.
    return Preconditions.checkNotNullFromProvides(IdempotencyModule.INSTANCE.provideIdempotencyStore());
  }

  private static final class InstanceHolder {
    static final IdempotencyModule_ProvideIdempotencyStoreFactory INSTANCE = new IdempotencyModule_ProvideIdempotencyStoreFactory();
  }
}
