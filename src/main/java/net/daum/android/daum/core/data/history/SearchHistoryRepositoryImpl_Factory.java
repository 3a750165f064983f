/*
 * Creates SearchHistoryRepositoryImpl objects over a SearchHistoryLocalDataSource. The factory
 * keeps a Provider for that local source, supplied through create(). Each get() resolves the
 * provider and builds a repository via newInstance(). Because no scope is recorded, each call
 * returns a separate repository.
 */
package net.daum.android.daum.core.data.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.database.history.SearchHistoryLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SearchHistoryRepositoryImpl_Factory implements Factory<SearchHistoryRepositoryImpl> {
  // Set once by the private constructor; create() is the only way to obtain a factory.
  private final Provider<SearchHistoryLocalDataSource> localDataSourceProvider;

  private SearchHistoryRepositoryImpl_Factory(
      Provider<SearchHistoryLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SearchHistoryRepositoryImpl get() {
    // A new repository is built here on every call; nothing is cached between calls.
    return newInstance(localDataSourceProvider.get());
  }

  public static SearchHistoryRepositoryImpl_Factory create(
      Provider<SearchHistoryLocalDataSource> localDataSourceProvider) {
    return new SearchHistoryRepositoryImpl_Factory(localDataSourceProvider);
  }

  // Allows building the repository without going through a provider.
  public static SearchHistoryRepositoryImpl newInstance(
      SearchHistoryLocalDataSource localDataSource) {
    return new SearchHistoryRepositoryImpl(localDataSource);
  }
}
