/*
 * Builds SideDataSource objects from a provider of TopServer.Service, resolving the service on
 * each get call and passing it to the constructor through newInstance.
 */
package net.daum.android.daum.sidemenuv2.data;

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
public final class SideDataSource_Factory implements Factory<SideDataSource> {
  // TopServer.Service is a nested type of TopServer; the provider is held unresolved until get
  // runs.
  private final Provider<TopServer.Service> topServerServiceProvider;

  private SideDataSource_Factory(Provider<TopServer.Service> topServerServiceProvider) {
    this.topServerServiceProvider = topServerServiceProvider;
  }

  @Override
  public SideDataSource get() {
    // A new SideDataSource results from every call.
    return newInstance(topServerServiceProvider.get());
  }

  public static SideDataSource_Factory create(
      Provider<TopServer.Service> topServerServiceProvider) {
    return new SideDataSource_Factory(topServerServiceProvider);
  }

  // Callable directly with an existing service object, bypassing the provider.
  public static SideDataSource newInstance(TopServer.Service topServerService) {
    return new SideDataSource(topServerService);
  }
}
