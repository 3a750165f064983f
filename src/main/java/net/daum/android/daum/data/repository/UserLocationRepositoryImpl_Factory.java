/*
 * A Dagger factory for UserLocationRepositoryImpl. create wraps a provider of TopServer.Service,
 * and get pulls a service from it and hands it to newInstance, which calls the constructor.
 */
package net.daum.android.daum.data.repository;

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
public final class UserLocationRepositoryImpl_Factory implements Factory<UserLocationRepositoryImpl> {
  private final Provider<TopServer.Service> topServerServiceProvider;

  private UserLocationRepositoryImpl_Factory(Provider<TopServer.Service> topServerServiceProvider) {
    this.topServerServiceProvider = topServerServiceProvider;
  }

  @Override
  public UserLocationRepositoryImpl get() {
    // Each call asks the provider again and builds a new repository. Whether the service instance
    // is shared depends only on the provider given to create.
    return newInstance(topServerServiceProvider.get());
  }

  public static UserLocationRepositoryImpl_Factory create(
      Provider<TopServer.Service> topServerServiceProvider) {
    return new UserLocationRepositoryImpl_Factory(topServerServiceProvider);
  }

  public static UserLocationRepositoryImpl newInstance(TopServer.Service topServerService) {
    return new UserLocationRepositoryImpl(topServerService);
  }
}
