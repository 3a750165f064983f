/*
 * Creates SchemeHistoryRepositoryImpl objects over a SchemeHistoryPreferencesDataSource. create()
 * captures a Provider for that data source. get() resolves it and passes the result to
 * newInstance(), which calls the constructor. No scope is recorded, so each call yields a separate
 * repository instance.
 */
package net.daum.android.daum.core.data.scheme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.datastore.scheme.SchemeHistoryPreferencesDataSource;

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
public final class SchemeHistoryRepositoryImpl_Factory implements Factory<SchemeHistoryRepositoryImpl> {
  // The factory's only field, assigned once in the private constructor that create() calls.
  private final Provider<SchemeHistoryPreferencesDataSource> dataSourceProvider;

  private SchemeHistoryRepositoryImpl_Factory(
      Provider<SchemeHistoryPreferencesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SchemeHistoryRepositoryImpl get() {
    // The data source is fetched at call time; the factory never keeps a resolved instance.
    return newInstance(dataSourceProvider.get());
  }

  public static SchemeHistoryRepositoryImpl_Factory create(
      Provider<SchemeHistoryPreferencesDataSource> dataSourceProvider) {
    return new SchemeHistoryRepositoryImpl_Factory(dataSourceProvider);
  }

  // Builds the repository directly when the caller already has the preferences data source.
  public static SchemeHistoryRepositoryImpl newInstance(
      SchemeHistoryPreferencesDataSource dataSource) {
    return new SchemeHistoryRepositoryImpl(dataSource);
  }
}
