/*
 * Dagger factory for SyncEventDao. get() obtains an AppDatabase from the provider on every call
 * and delegates to DaosModule.INSTANCE.provideSyncEventDao. create() wraps a provider, and
 * provideSyncEventDao accepts a database directly.
 */
package it.solvatia.talritec.core.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.database.AppDatabase;
import it.solvatia.talritec.core.database.dao.SyncEventDao;

public final class DaosModule_ProvideSyncEventDaoFactory implements Factory<SyncEventDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DaosModule_ProvideSyncEventDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SyncEventDao get() {
    return provideSyncEventDao(databaseProvider.get());
  }

  public static DaosModule_ProvideSyncEventDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaosModule_ProvideSyncEventDaoFactory(databaseProvider);
  }

  public static SyncEventDao provideSyncEventDao(AppDatabase database) {
    // Null output from the module method is turned into an exception here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideSyncEventDao(database));
  }
}
