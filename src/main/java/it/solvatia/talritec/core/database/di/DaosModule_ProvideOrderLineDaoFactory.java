/*
 * Dagger factory for OrderLineDao. It resolves the AppDatabase provider on each get() and passes
 * the database to DaosModule.INSTANCE.provideOrderLineDao. create() is the only way to build an
 * instance, because the constructor is private.
 */
package it.solvatia.talritec.core.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.database.AppDatabase;
import it.solvatia.talritec.core.database.dao.OrderLineDao;

public final class DaosModule_ProvideOrderLineDaoFactory implements Factory<OrderLineDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DaosModule_ProvideOrderLineDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrderLineDao get() {
    return provideOrderLineDao(databaseProvider.get());
  }

  public static DaosModule_ProvideOrderLineDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DaosModule_ProvideOrderLineDaoFactory(databaseProvider);
  }

  public static OrderLineDao provideOrderLineDao(AppDatabase database) {
    // A null from the module method fails here through checkNotNullFromProvides, so a null DAO is
    // never handed out.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideOrderLineDao(database));
  }
}
