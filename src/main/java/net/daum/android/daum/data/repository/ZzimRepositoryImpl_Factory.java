package net.daum.android.daum.data.repository;

import cj.a_2;

import net.daum.android.daum.data.datasource.remote.ZzimRemoteDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZzimRepositoryImpl_Factory implements a_2 {
  private final a_2<ZzimRemoteDataSource> zzimRemoteDataSourceProvider;

  public ZzimRepositoryImpl_Factory(
      a_2<ZzimRemoteDataSource> zzimRemoteDataSourceProvider) {
    this.zzimRemoteDataSourceProvider = zzimRemoteDataSourceProvider;
  }

  @Override
  public ZzimRepositoryImpl get() {
    // Each get() fetches the data source from the provider and constructs a new repository around
    // it.
    return newInstance(zzimRemoteDataSourceProvider.get());
  }

  public static ZzimRepositoryImpl_Factory create(
      a_2<ZzimRemoteDataSource> zzimRemoteDataSourceProvider) {
    return new ZzimRepositoryImpl_Factory(zzimRemoteDataSourceProvider);
  }

  public static ZzimRepositoryImpl newInstance(ZzimRemoteDataSource zzimRemoteDataSource) {
    return new ZzimRepositoryImpl(zzimRemoteDataSource);
  }
}
