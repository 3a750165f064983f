/*
 * Builds SettingAppInfoViewModel instances for the dependency graph from an Application and an
 * AppUpdateRepository. The graph calls create once with two providers. Each later get pulls one
 * value from each provider and hands them to newInstance, which calls the constructor. Because
 * newInstance always uses new and nothing is cached, every get returns a separate view model.
 */
package net.daum.android.daum.ui.setting.appinfo;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.domain.repository.setting.AppUpdateRepository;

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
public final class SettingAppInfoViewModel_Factory implements Factory<SettingAppInfoViewModel> {
  // Source of the Application passed as the first constructor argument; it is read again on every
  // get.
  private final Provider<Application> applicationProvider;

  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  private SettingAppInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  @Override
  public SettingAppInfoViewModel get() {
    // Java evaluates arguments left to right, so the Application provider is queried before the
    // repository provider.
    return newInstance(applicationProvider.get(), appUpdateRepositoryProvider.get());
  }

  public static SettingAppInfoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    return new SettingAppInfoViewModel_Factory(applicationProvider, appUpdateRepositoryProvider);
  }

  // Static path to the constructor for callers that already hold both dependencies; no providers
  // are involved.
  public static SettingAppInfoViewModel newInstance(Application application,
      AppUpdateRepository appUpdateRepository) {
    return new SettingAppInfoViewModel(application, appUpdateRepository);
  }
}
