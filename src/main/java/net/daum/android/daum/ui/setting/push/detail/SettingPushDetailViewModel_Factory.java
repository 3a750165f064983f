/*
 * Builds SettingPushDetailViewModel instances for dependency injection. create() captures two
 * providers. Each get() then pulls a fresh Application and settings repository from them and
 * passes both to newInstance(), which calls the constructor. Nothing is cached, so every get()
 * yields a new view model.
 */
package net.daum.android.daum.ui.setting.push.detail;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.settings.SettingsRepository;
import net.daum.android.daum.core.model.setting.values.AppSettings;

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
public final class SettingPushDetailViewModel_Factory implements Factory<SettingPushDetailViewModel> {
  // Providers are resolved only inside get(), not when the factory is built, so each request
  // triggers its own lookups.
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository<AppSettings>> settingsRepositoryProvider;

  private SettingPushDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository<AppSettings>> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingPushDetailViewModel get() {
    return newInstance(applicationProvider.get(), settingsRepositoryProvider.get());
  }

  public static SettingPushDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsRepository<AppSettings>> settingsRepositoryProvider) {
    return new SettingPushDetailViewModel_Factory(applicationProvider, settingsRepositoryProvider);
  }

  // This is static so the view model can be built from already-resolved arguments without a
  // factory; the argument order must match the constructor.
  public static SettingPushDetailViewModel newInstance(Application application,
      SettingsRepository<AppSettings> settingsRepository) {
    return new SettingPushDetailViewModel(application, settingsRepository);
  }
}
