/*
 * Builds AppMigration720 objects for Dagger from two providers, one for a CoroutineDispatcher and
 * one for the Application. create wraps the providers, and get resolves both on each call and
 * hands them to newInstance, which runs the constructor directly.
 */
package net.daum.android.daum.migration;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier named here marks the dispatcher binding that this factory expects to be supplied,
 * so an unqualified dispatcher is not what it asks for.
 */
@ScopeMetadata
@QualifierMetadata("net.daum.android.daum.core.common.di.IoDispatcher")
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
public final class AppMigration720_Factory implements Factory<AppMigration720> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Application> applicationProvider;

  private AppMigration720_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final AppMigration720 get() {
    // Providers are read in constructor order, dispatcher first, and each call builds a fresh
    // object.
    return newInstance(dispatcherProvider.get(), applicationProvider.get());
  }

  public static AppMigration720_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider) {
    return new AppMigration720_Factory(dispatcherProvider, applicationProvider);
  }

  public static AppMigration720 newInstance(CoroutineDispatcher dispatcher, Application application) {
    return new AppMigration720(dispatcher, application);
  }
}
