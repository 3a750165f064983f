/*
 * Builds NotificationRemoteDataSource objects for Dagger from a provider of the RoseBank service.
 * create() wraps that provider in a factory. Each get() asks the provider for a service at that
 * moment and passes it to newInstance(), which calls the constructor directly. Code that already
 * holds a service can call newInstance() itself and skip the provider.
 */
package net.daum.android.daum.data.datasource.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.net.RoseBankServer;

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
public final class NotificationRemoteDataSource_Factory implements Factory<NotificationRemoteDataSource> {
  private final Provider<RoseBankServer.RoseBankService> roseBankServiceProvider;

  // Private, so instances come only through create().
  private NotificationRemoteDataSource_Factory(
      Provider<RoseBankServer.RoseBankService> roseBankServiceProvider) {
    this.roseBankServiceProvider = roseBankServiceProvider;
  }

  @Override
  public NotificationRemoteDataSource get() {
    // The provider is asked again on every call, so whether two data sources share one service
    // depends on how that provider is scoped.
    return newInstance(roseBankServiceProvider.get());
  }

  public static NotificationRemoteDataSource_Factory create(
      Provider<RoseBankServer.RoseBankService> roseBankServiceProvider) {
    return new NotificationRemoteDataSource_Factory(roseBankServiceProvider);
  }

  public static NotificationRemoteDataSource newInstance(
      RoseBankServer.RoseBankService roseBankService) {
    return new NotificationRemoteDataSource(roseBankService);
  }
}
