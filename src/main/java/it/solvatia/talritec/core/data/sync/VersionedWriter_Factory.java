/*
 * Dagger factory that builds a VersionedWriter from a SyncUnitOfWork provider. get() asks the
 * provider for a unit of work on every call and passes it to the writer's constructor.
 */
package it.solvatia.talritec.core.data.sync;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VersionedWriter_Factory implements Factory<VersionedWriter> {
  private final Provider<SyncUnitOfWork> unitOfWorkProvider;

  private VersionedWriter_Factory(Provider<SyncUnitOfWork> unitOfWorkProvider) {
    this.unitOfWorkProvider = unitOfWorkProvider;
  }

  @Override
  public VersionedWriter get() {
    // The provider is read here, not in the constructor, so its own scoping decides whether
    // writers share a unit of work.
    return newInstance(unitOfWorkProvider.get());
  }

  public static VersionedWriter_Factory create(Provider<SyncUnitOfWork> unitOfWorkProvider) {
    return new VersionedWriter_Factory(unitOfWorkProvider);
  }

  public static VersionedWriter newInstance(SyncUnitOfWork unitOfWork) {
    return new VersionedWriter(unitOfWork);
  }
}
