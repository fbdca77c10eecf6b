/*
 * Dagger factory that supplies a CategoryConfigurationDao. get() takes an AppDatabase from its
 * provider on each call and passes it to DaosModule.INSTANCE.provideCategoryConfigurationDao. The
 * static helper lets other generated code call the module without a factory instance.
 */
package it.solvatia.talritec.core.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.database.AppDatabase;
import it.solvatia.talritec.core.database.dao.CategoryConfigurationDao;

public final class DaosModule_ProvideCategoryConfigurationDaoFactory implements Factory<CategoryConfigurationDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DaosModule_ProvideCategoryConfigurationDaoFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryConfigurationDao get() {
    return provideCategoryConfigurationDao(databaseProvider.get());
  }

  public static DaosModule_ProvideCategoryConfigurationDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaosModule_ProvideCategoryConfigurationDaoFactory(databaseProvider);
  }

  public static CategoryConfigurationDao provideCategoryConfigurationDao(AppDatabase database) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing DAO fails
    // here and not at a later use site.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideCategoryConfigurationDao(database));
  }
}
