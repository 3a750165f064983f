/*
 * Creates ZzimRepositoryImpl objects over a ZzimRemoteDataSource. create() stores a Provider for
 * the remote source. Each get() resolves it and passes the result to newInstance(), which
 * constructs the repository. No scope is recorded, so calls do not share a repository.
 */
package net.daum.android.daum.core.data.zzim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.network.datasource.ZzimRemoteDataSource;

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
public final class ZzimRepositoryImpl_Factory implements Factory<ZzimRepositoryImpl> {
  // The factory's only state, set once through the private constructor.
  private final Provider<ZzimRemoteDataSource> remoteDataSourceProvider;

  private ZzimRepositoryImpl_Factory(Provider<ZzimRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ZzimRepositoryImpl get() {
    // Resolves the provider afresh and returns a new repository on every call.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ZzimRepositoryImpl_Factory create(
      Provider<ZzimRemoteDataSource> remoteDataSourceProvider) {
    return new ZzimRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  // Direct construction path that skips the provider when a remote source is already available.
  public static ZzimRepositoryImpl newInstance(ZzimRemoteDataSource remoteDataSource) {
    return new ZzimRepositoryImpl(remoteDataSource);
  }
}
