/*
 * Builds a PushMessageDao from a PushMessageDatabase. Each get fetches the database from its
 * provider and passes it to LocalModule.providePushMessageDao, and a null result is rejected by
 * Preconditions.checkNotNull.
 */
package net.daum.android.daum.di.data;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.daum.android.daum.data.datasource.local.PushMessageDao;
import net.daum.android.daum.data.datasource.local.PushMessageDatabase;

public final class LocalModule_ProvidePushMessageDaoFactory implements Provider<PushMessageDao> {
  private final LocalModule module;

  private final Provider<PushMessageDatabase> databaseProvider;

  public LocalModule_ProvidePushMessageDaoFactory(LocalModule module,
      Provider<PushMessageDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PushMessageDao get() {
    // The database provider is asked on every call, so whether the database is shared depends on
    // that provider.
    return providePushMessageDao(module, databaseProvider.get());
  }

  public static LocalModule_ProvidePushMessageDaoFactory create(LocalModule module,
      Provider<PushMessageDatabase> databaseProvider) {
    return new LocalModule_ProvidePushMessageDaoFactory(module, databaseProvider);
  }

  public static PushMessageDao providePushMessageDao(LocalModule instance,
      PushMessageDatabase database) {
    // Usable directly with a database already in hand, with the same null check as get.
    return Preconditions.checkNotNull(instance.providePushMessageDao(database));
  }
}
