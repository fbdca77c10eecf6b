/*
 * Supplies OrderDao to Dagger. get pulls the AppDatabase from its provider and passes it to
 * DaosModule.provideOrderDao. The static provideOrderDao wraps that call in a null check, so a
 * null from the module fails right away.
 */
package it.solvatia.talritec.core.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.database.AppDatabase;
import it.solvatia.talritec.core.database.dao.OrderDao;

public final class DaosModule_ProvideOrderDaoFactory implements Factory<OrderDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DaosModule_ProvideOrderDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrderDao get() {
    // No instance is cached here, so every get call resolves the database again and asks the
    // module for a new result.
    return provideOrderDao(databaseProvider.get());
  }

  public static DaosModule_ProvideOrderDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DaosModule_ProvideOrderDaoFactory(databaseProvider);
  }

  public static OrderDao provideOrderDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideOrderDao(database));
  }
}
