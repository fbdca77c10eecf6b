/*
 * Dagger factory for ChangeIdDao. get() pulls an AppDatabase from the provider each time and
 * delegates to DaosModule.INSTANCE.provideChangeIdDao. create() wraps the provider, and
 * provideChangeIdDao can be called directly with a database already in hand.
 */
package it.solvatia.talritec.core.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.database.AppDatabase;
import it.solvatia.talritec.core.database.dao.ChangeIdDao;

public final class DaosModule_ProvideChangeIdDaoFactory implements Factory<ChangeIdDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DaosModule_ProvideChangeIdDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChangeIdDao get() {
    return provideChangeIdDao(databaseProvider.get());
  }

  public static DaosModule_ProvideChangeIdDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DaosModule_ProvideChangeIdDaoFactory(databaseProvider);
  }

  public static ChangeIdDao provideChangeIdDao(AppDatabase database) {
    // A null result from the module method raises an exception here instead of being returned to
    // the caller.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideChangeIdDao(database));
  }
}
