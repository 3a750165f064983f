/*
 * Creates SuggestRepositoryImpl objects over a SuggestRemoteDataSource. create() stores a Provider
 * for the remote source. Each get() resolves it and hands it to newInstance(), which constructs
 * the repository. The factory records no scope, so repeated calls return separate repositories.
 */
package net.daum.android.daum.core.data.suggest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.network.datasource.SuggestRemoteDataSource;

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
public final class SuggestRepositoryImpl_Factory implements Factory<SuggestRepositoryImpl> {
  // Assigned once in the constructor and read on every get().
  private final Provider<SuggestRemoteDataSource> remoteDataSourceProvider;

  private SuggestRepositoryImpl_Factory(
      Provider<SuggestRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SuggestRepositoryImpl get() {
    // A new repository is built on each call; for example, three calls give three distinct
    // objects.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static SuggestRepositoryImpl_Factory create(
      Provider<SuggestRemoteDataSource> remoteDataSourceProvider) {
    return new SuggestRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  // Constructor shortcut for callers that already hold a remote data source.
  public static SuggestRepositoryImpl newInstance(SuggestRemoteDataSource remoteDataSource) {
    return new SuggestRepositoryImpl(remoteDataSource);
  }
}
