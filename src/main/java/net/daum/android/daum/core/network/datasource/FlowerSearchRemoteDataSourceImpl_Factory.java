/*
 * Supplies FlowerSearchRemoteDataSourceImpl objects to Dagger by fetching a FlowerService from the
 * held provider and passing it to the constructor through newInstance. The empty QualifierMetadata
 * and ScopeMetadata mean the service dependency is unqualified and the binding is unscoped, so
 * every get yields a new data source.
 */
package net.daum.android.daum.core.network.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.network.service.FlowerService;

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
public final class FlowerSearchRemoteDataSourceImpl_Factory implements Factory<FlowerSearchRemoteDataSourceImpl> {
  // Resolved only inside get, so the FlowerService is not requested while the factory is being
  // wired.
  private final Provider<FlowerService> flowerServiceProvider;

  private FlowerSearchRemoteDataSourceImpl_Factory(Provider<FlowerService> flowerServiceProvider) {
    this.flowerServiceProvider = flowerServiceProvider;
  }

  @Override
  public FlowerSearchRemoteDataSourceImpl get() {
    return newInstance(flowerServiceProvider.get());
  }

  public static FlowerSearchRemoteDataSourceImpl_Factory create(
      Provider<FlowerService> flowerServiceProvider) {
    return new FlowerSearchRemoteDataSourceImpl_Factory(flowerServiceProvider);
  }

  public static FlowerSearchRemoteDataSourceImpl newInstance(FlowerService flowerService) {
    return new FlowerSearchRemoteDataSourceImpl(flowerService);
  }
}
