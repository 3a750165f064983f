/*
 * Builds a MusicHistoryDao from a SearchHistoryDatabase. Each get pulls the database from its
 * provider and passes it to LocalModule.provideMusicHistoryDao, and a null DAO fails in
 * Preconditions.checkNotNull.
 */
package net.daum.android.daum.di.data;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.daum.android.daum.data.datasource.local.MusicHistoryDao;
import net.daum.android.daum.data.datasource.local.SearchHistoryDatabase;

public final class LocalModule_ProvideMusicHistoryDaoFactory implements Provider<MusicHistoryDao> {
  private final LocalModule module;

  private final Provider<SearchHistoryDatabase> databaseProvider;

  public LocalModule_ProvideMusicHistoryDaoFactory(LocalModule module,
      Provider<SearchHistoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MusicHistoryDao get() {
    // The database provider is queried on every call, and nothing is cached in this factory.
    return provideMusicHistoryDao(module, databaseProvider.get());
  }

  public static LocalModule_ProvideMusicHistoryDaoFactory create(LocalModule module,
      Provider<SearchHistoryDatabase> databaseProvider) {
    return new LocalModule_ProvideMusicHistoryDaoFactory(module, databaseProvider);
  }

  public static MusicHistoryDao provideMusicHistoryDao(LocalModule instance,
      SearchHistoryDatabase database) {
    // Usable directly when a database is already available, with the same null check as get.
    return Preconditions.checkNotNull(instance.provideMusicHistoryDao(database));
  }
}
