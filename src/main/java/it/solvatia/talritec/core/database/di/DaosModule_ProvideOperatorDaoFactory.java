/*
 * Dagger factory for OperatorDao. Each get() fetches the AppDatabase from the stored provider and
 * hands it to DaosModule.INSTANCE.provideOperatorDao. The static provideOperatorDao lets callers
 * skip the provider when they already hold a database.
 */
package it.solvatia.talritec.core.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.database.AppDatabase;
import it.solvatia.talritec.core.database.dao.OperatorDao;

public final class DaosModule_ProvideOperatorDaoFactory implements Factory<OperatorDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DaosModule_ProvideOperatorDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OperatorDao get() {
    return provideOperatorDao(databaseProvider.get());
  }

  public static DaosModule_ProvideOperatorDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaosModule_ProvideOperatorDaoFactory(databaseProvider);
  }

  public static OperatorDao provideOperatorDao(AppDatabase database) {
    // The module's return value is checked for null here, and a null causes an exception rather
    // than a null DAO.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideOperatorDao(database));
  }
}
