/*
 * Builds SearchHistoryLocalDataSourceImpl for injection. get() takes the SearchHistoryDatabase
 * from its Provider, which DatabaseModule's providesSearchHistoryDatabase supplies, and constructs
 * a new data source around it. Nothing is cached here.
 */
package net.daum.android.daum.core.database.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class SearchHistoryLocalDataSourceImpl_Factory implements Factory<SearchHistoryLocalDataSourceImpl> {
  private final Provider<SearchHistoryDatabase> databaseProvider;

  private SearchHistoryLocalDataSourceImpl_Factory(
      Provider<SearchHistoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchHistoryLocalDataSourceImpl get() {
    // A new data source is built on every get(), but all of them may share one database if that
    // binding is singleton-scoped.
    return newInstance(databaseProvider.get());
  }

  public static SearchHistoryLocalDataSourceImpl_Factory create(
      Provider<SearchHistoryDatabase> databaseProvider) {
    return new SearchHistoryLocalDataSourceImpl_Factory(databaseProvider);
  }

  public static SearchHistoryLocalDataSourceImpl newInstance(SearchHistoryDatabase database) {
    // There is no null check here, unlike the module-provider factories, because a constructor
    // call cannot return null.
    return new SearchHistoryLocalDataSourceImpl(database);
  }
}
