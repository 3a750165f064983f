/*
 * Builds a KeywordHistoryDao from a SearchHistoryDatabase. Each get fetches the database from its
 * provider and passes it to LocalModule.provideKeywordHistoryDao, and Preconditions.checkNotNull
 * throws if the module returns null.
 */
package net.daum.android.daum.di.data;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.daum.android.daum.data.datasource.local.KeywordHistoryDao;
import net.daum.android.daum.data.datasource.local.SearchHistoryDatabase;

public final class LocalModule_ProvideKeywordHistoryDaoFactory implements Provider<KeywordHistoryDao> {
  private final LocalModule module;

  private final Provider<SearchHistoryDatabase> databaseProvider;

  public LocalModule_ProvideKeywordHistoryDaoFactory(LocalModule module,
      Provider<SearchHistoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public KeywordHistoryDao get() {
    // Queries the database provider on every call, so sharing one database depends on that
    // provider's scoping.
    return provideKeywordHistoryDao(module, databaseProvider.get());
  }

  public static LocalModule_ProvideKeywordHistoryDaoFactory create(LocalModule module,
      Provider<SearchHistoryDatabase> databaseProvider) {
    return new LocalModule_ProvideKeywordHistoryDaoFactory(module, databaseProvider);
  }

  public static KeywordHistoryDao provideKeywordHistoryDao(LocalModule instance,
      SearchHistoryDatabase database) {
    // Usable directly with a database already in hand, and it applies the same null check as get.
    return Preconditions.checkNotNull(instance.provideKeywordHistoryDao(database));
  }
}
