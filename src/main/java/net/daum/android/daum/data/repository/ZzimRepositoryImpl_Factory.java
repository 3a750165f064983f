/*
 * Supplies ZzimRepositoryImpl instances to Dagger from a held provider of ZzimRemoteDataSource.
 * get() resolves the data source and passes it to the repository constructor. create and
 * newInstance offer the same wiring without an existing factory.
 */
package net.daum.android.daum.data.repository;


import net.daum.android.daum.data.datasource.remote.ZzimRemoteDataSource;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZzimRepositoryImpl_Factory implements Provider {
  private final Provider<ZzimRemoteDataSource> zzimRemoteDataSourceProvider;

  public ZzimRepositoryImpl_Factory(
      Provider<ZzimRemoteDataSource> zzimRemoteDataSourceProvider) {
    this.zzimRemoteDataSourceProvider = zzimRemoteDataSourceProvider;
  }

  @Override
  public ZzimRepositoryImpl get() {
    // The data source is resolved on each call, and each call constructs a new repository around
    // it.
    return newInstance(zzimRemoteDataSourceProvider.get());
  }

  public static ZzimRepositoryImpl_Factory create(
      Provider<ZzimRemoteDataSource> zzimRemoteDataSourceProvider) {
    return new ZzimRepositoryImpl_Factory(zzimRemoteDataSourceProvider);
  }

  public static ZzimRepositoryImpl newInstance(ZzimRemoteDataSource zzimRemoteDataSource) {
    return new ZzimRepositoryImpl(zzimRemoteDataSource);
  }
}
