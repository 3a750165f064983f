/*
 * Builds a PushReportDao from a PushReportDatabase. Each get fetches the database from its
 * provider and passes it to LocalModule.providePushReportDao, and a null DAO fails in
 * Preconditions.checkNotNull.
 */
package net.daum.android.daum.di.data;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.daum.android.daum.data.datasource.local.PushReportDao;
import net.daum.android.daum.data.datasource.local.PushReportDatabase;

public final class LocalModule_ProvidePushReportDaoFactory implements Provider<PushReportDao> {
  private final LocalModule module;

  private final Provider<PushReportDatabase> databaseProvider;

  public LocalModule_ProvidePushReportDaoFactory(LocalModule module,
      Provider<PushReportDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PushReportDao get() {
    // The database provider is queried on every call, and no DAO is kept here.
    return providePushReportDao(module, databaseProvider.get());
  }

  public static LocalModule_ProvidePushReportDaoFactory create(LocalModule module,
      Provider<PushReportDatabase> databaseProvider) {
    return new LocalModule_ProvidePushReportDaoFactory(module, databaseProvider);
  }

  public static PushReportDao providePushReportDao(LocalModule instance,
      PushReportDatabase database) {
    // Usable directly with a database already in hand, with the same null check as get.
    return Preconditions.checkNotNull(instance.providePushReportDao(database));
  }
}
