/*
 * Builds a RegionDao from a RegionDatabase. Each get fetches the database from its provider and
 * passes it to LocalModule.provideRegionDao, and Preconditions.checkNotNull throws if the module
 * returns null.
 */
package net.daum.android.daum.di.data;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.daum.android.daum.data.datasource.local.RegionDao;
import net.daum.android.daum.data.datasource.local.RegionDatabase;

public final class LocalModule_ProvideRegionDaoFactory implements Provider<RegionDao> {
  private final LocalModule module;

  private final Provider<RegionDatabase> databaseProvider;

  public LocalModule_ProvideRegionDaoFactory(LocalModule module,
      Provider<RegionDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RegionDao get() {
    // The database provider is asked on every call, and no DAO is cached here.
    return provideRegionDao(module, databaseProvider.get());
  }

  public static LocalModule_ProvideRegionDaoFactory create(LocalModule module,
      Provider<RegionDatabase> databaseProvider) {
    return new LocalModule_ProvideRegionDaoFactory(module, databaseProvider);
  }

  public static RegionDao provideRegionDao(LocalModule instance, RegionDatabase database) {
    // Usable directly when a database is already available, with the same null check as get.
    return Preconditions.checkNotNull(instance.provideRegionDao(database));
  }
}
