/*
 * Builds a FlowerHistoryDao from a SearchHistoryDatabase. Each get pulls the database from its
 * provider and passes it to LocalModule.provideFlowerHistoryDao, and a null DAO is rejected by
 * Preconditions.checkNotNull.
 */
package net.daum.android.daum.di.data;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.daum.android.daum.data.datasource.local.FlowerHistoryDao;
import net.daum.android.daum.data.datasource.local.SearchHistoryDatabase;

public final class LocalModule_ProvideFlowerHistoryDaoFactory implements Provider<FlowerHistoryDao> {
  private final LocalModule module;

  private final Provider<SearchHistoryDatabase> databaseProvider;

  public LocalModule_ProvideFlowerHistoryDaoFactory(LocalModule module,
      Provider<SearchHistoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FlowerHistoryDao get() {
    // The database provider is asked again on every call, and no DAO is cached here.
    return provideFlowerHistoryDao(module, databaseProvider.get());
  }

  public static LocalModule_ProvideFlowerHistoryDaoFactory create(LocalModule module,
      Provider<SearchHistoryDatabase> databaseProvider) {
    return new LocalModule_ProvideFlowerHistoryDaoFactory(module, databaseProvider);
  }

  public static FlowerHistoryDao provideFlowerHistoryDao(LocalModule instance,
      SearchHistoryDatabase database) {
    // Usable directly when a database is already at hand, with the same null check as get.
    return Preconditions.checkNotNull(instance.provideFlowerHistoryDao(database));
  }
}
