/*
 * Creates ProductionHomeCategoryNetworkDataSource for Dagger from a TopServer.Service provider.
 * create wraps the provider, get asks it for a service each time and passes it to newInstance, and
 * newInstance calls the constructor directly for callers that already have a service.
 */
package net.daum.android.daum.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.net.TopServer;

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
public final class ProductionHomeCategoryNetworkDataSource_Factory implements Factory<ProductionHomeCategoryNetworkDataSource> {
  // Queried again by each get call, so every data source receives whatever instance the provider
  // returns at that moment.
  private final Provider<TopServer.Service> topServerServiceProvider;

  private ProductionHomeCategoryNetworkDataSource_Factory(
      Provider<TopServer.Service> topServerServiceProvider) {
    this.topServerServiceProvider = topServerServiceProvider;
  }

  @Override
  public ProductionHomeCategoryNetworkDataSource get() {
    return newInstance(topServerServiceProvider.get());
  }

  public static ProductionHomeCategoryNetworkDataSource_Factory create(
      Provider<TopServer.Service> topServerServiceProvider) {
    return new ProductionHomeCategoryNetworkDataSource_Factory(topServerServiceProvider);
  }

  public static ProductionHomeCategoryNetworkDataSource newInstance(
      TopServer.Service topServerService) {
    return new ProductionHomeCategoryNetworkDataSource(topServerService);
  }
}
