/*
 * Binds SyncUnitOfWork to the RoomSyncUnitOfWork that implProvider supplies. create() wraps the
 * provider, and get() resolves the implementation and passes it through
 * SyncUnitOfWorkModule.provideSyncUnitOfWork.
 */
package it.solvatia.talritec.core.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.infrastucture.RoomSyncUnitOfWork;
import it.solvatia.talritec.core.data.sync.SyncUnitOfWork;

public final class SyncUnitOfWorkModule_ProvideSyncUnitOfWorkFactory implements Factory<SyncUnitOfWork> {
  private final Provider<RoomSyncUnitOfWork> implProvider;

  private SyncUnitOfWorkModule_ProvideSyncUnitOfWorkFactory(Provider<RoomSyncUnitOfWork> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public SyncUnitOfWork get() {
    // The implementation is resolved on each get(), so how many instances exist depends on
    // implProvider.
    return provideSyncUnitOfWork(implProvider.get());
  }

  public static SyncUnitOfWorkModule_ProvideSyncUnitOfWorkFactory create(
      Provider<RoomSyncUnitOfWork> implProvider) {
    return new SyncUnitOfWorkModule_ProvideSyncUnitOfWorkFactory(implProvider);
  }

  public static SyncUnitOfWork provideSyncUnitOfWork(RoomSyncUnitOfWork impl) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SyncUnitOfWorkModule.INSTANCE.provideSyncUnitOfWork(impl));
  }
}
