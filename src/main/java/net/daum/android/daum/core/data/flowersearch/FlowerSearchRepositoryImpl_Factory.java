/*
 * Creates FlowerSearchRepositoryImpl objects over a FlowerSearchRemoteDataSource. create() stores
 * a Provider for the remote source. get() resolves it and forwards the result to newInstance(),
 * which calls the repository constructor. No scope or qualifier is recorded, so every request
 * yields a new repository.
 */
package net.daum.android.daum.core.data.flowersearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.network.datasource.FlowerSearchRemoteDataSource;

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
public final class FlowerSearchRepositoryImpl_Factory implements Factory<FlowerSearchRepositoryImpl> {
  // This is the factory's only state; it is set once in the constructor and never replaced.
  private final Provider<FlowerSearchRemoteDataSource> remoteDataSourceProvider;

  private FlowerSearchRepositoryImpl_Factory(
      Provider<FlowerSearchRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FlowerSearchRepositoryImpl get() {
    // The remote source is resolved on each call, so two calls may receive different sources if
    // the provider is unscoped.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static FlowerSearchRepositoryImpl_Factory create(
      Provider<FlowerSearchRemoteDataSource> remoteDataSourceProvider) {
    return new FlowerSearchRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  // Constructs the repository directly from a ready remote data source.
  public static FlowerSearchRepositoryImpl newInstance(
      FlowerSearchRemoteDataSource remoteDataSource) {
    return new FlowerSearchRepositoryImpl(remoteDataSource);
  }
}
