/*
 * Creates DefaultMigrationRepository objects from the Android Application. create() stores a
 * Provider for the Application. get() resolves it and passes the Application to newInstance(),
 * which constructs the repository. No scope is recorded, so each get() returns a new repository.
 */
package net.daum.android.daum.core.data.migration;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class DefaultMigrationRepository_Factory implements Factory<DefaultMigrationRepository> {
  // Holds a provider instead of the Application itself, so lookup is deferred to get().
  private final Provider<Application> applicationProvider;

  private DefaultMigrationRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultMigrationRepository get() {
    // Two calls produce two distinct repositories, each handed the Application the provider
    // returns.
    return newInstance(applicationProvider.get());
  }

  public static DefaultMigrationRepository_Factory create(
      Provider<Application> applicationProvider) {
    return new DefaultMigrationRepository_Factory(applicationProvider);
  }

  // Direct constructor call for callers that already hold the Application.
  public static DefaultMigrationRepository newInstance(Application application) {
    return new DefaultMigrationRepository(application);
  }
}
