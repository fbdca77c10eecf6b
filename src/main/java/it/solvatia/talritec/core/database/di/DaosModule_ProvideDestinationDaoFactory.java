/*
 * Dagger factory for DestinationDao. It keeps only a provider of AppDatabase, resolves it on each
 * get(), and delegates creation to DaosModule.INSTANCE.provideDestinationDao. create() is the
 * entry point for building the factory, since the constructor is private.
 */
package it.solvatia.talritec.core.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.database.AppDatabase;
import it.solvatia.talritec.core.database.dao.DestinationDao;

public final class DaosModule_ProvideDestinationDaoFactory implements Factory<DestinationDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DaosModule_ProvideDestinationDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DestinationDao get() {
    return provideDestinationDao(databaseProvider.get());
  }

  public static DaosModule_ProvideDestinationDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaosModule_ProvideDestinationDaoFactory(databaseProvider);
  }

  public static DestinationDao provideDestinationDao(AppDatabase database) {
    // checkNotNullFromProvides rejects a null DAO from the module, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideDestinationDao(database));
  }
}
