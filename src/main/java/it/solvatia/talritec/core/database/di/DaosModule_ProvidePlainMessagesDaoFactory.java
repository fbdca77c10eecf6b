/*
 * Dagger factory for PlainMessageDao, built through the module method named
 * providePlainMessagesDao. Each get() reads the AppDatabase provider and delegates to
 * DaosModule.INSTANCE. The static helper serves callers that already hold a database.
 */
package it.solvatia.talritec.core.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.database.AppDatabase;
import it.solvatia.talritec.core.database.dao.PlainMessageDao;

public final class DaosModule_ProvidePlainMessagesDaoFactory implements Factory<PlainMessageDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DaosModule_ProvidePlainMessagesDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlainMessageDao get() {
    return providePlainMessagesDao(databaseProvider.get());
  }

  public static DaosModule_ProvidePlainMessagesDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaosModule_ProvidePlainMessagesDaoFactory(databaseProvider);
  }

  public static PlainMessageDao providePlainMessagesDao(AppDatabase database) {
    // checkNotNullFromProvides throws when the module returns null, so failures surface at
    // injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providePlainMessagesDao(database));
  }
}
