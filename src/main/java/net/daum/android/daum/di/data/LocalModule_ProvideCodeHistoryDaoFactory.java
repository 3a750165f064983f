/*
 * Builds a CodeHistoryDao from a SearchHistoryDatabase. Each get pulls the database from its
 * provider and passes it to LocalModule.provideCodeHistoryDao, and a null DAO fails in
 * Preconditions.checkNotNull.
 */
package net.daum.android.daum.di.data;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.daum.android.daum.data.datasource.local.CodeHistoryDao;
import net.daum.android.daum.data.datasource.local.SearchHistoryDatabase;

public final class LocalModule_ProvideCodeHistoryDaoFactory implements Provider<CodeHistoryDao> {
  private final LocalModule module;

  private final Provider<SearchHistoryDatabase> databaseProvider;

  public LocalModule_ProvideCodeHistoryDaoFactory(LocalModule module,
      Provider<SearchHistoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CodeHistoryDao get() {
    // The database provider is queried on every call, so whether callers share one database
    // depends on that provider.
    return provideCodeHistoryDao(module, databaseProvider.get());
  }

  public static LocalModule_ProvideCodeHistoryDaoFactory create(LocalModule module,
      Provider<SearchHistoryDatabase> databaseProvider) {
    return new LocalModule_ProvideCodeHistoryDaoFactory(module, databaseProvider);
  }

  public static CodeHistoryDao provideCodeHistoryDao(LocalModule instance,
      SearchHistoryDatabase database) {
    // Lets callers that already hold a database get the DAO without building a factory.
    return Preconditions.checkNotNull(instance.provideCodeHistoryDao(database));
  }
}
