/*
 * Creates SettingPrivacyViewModel objects that depend on the app settings repository. create wraps
 * the provider in a factory. get asks the provider for a repository each time and forwards it to
 * newInstance, which calls the constructor, so each get returns a distinct view model.
 */
package net.daum.android.daum.ui.setting.privacy;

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
public final class SettingPrivacyViewModel_Factory implements Factory<SettingPrivacyViewModel> {
  // Only stored until get runs; the constructor does not invoke the provider, so building the
  // factory does not build a repository.
  private final Provider<SettingsRepository<AppSettings>> settingsRepositoryProvider;

  private SettingPrivacyViewModel_Factory(
      Provider<SettingsRepository<AppSettings>> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingPrivacyViewModel get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static SettingPrivacyViewModel_Factory create(
      Provider<SettingsRepository<AppSettings>> settingsRepositoryProvider) {
    return new SettingPrivacyViewModel_Factory(settingsRepositoryProvider);
  }

  public static SettingPrivacyViewModel newInstance(
      SettingsRepository<AppSettings> settingsRepository) {
    return new SettingPrivacyViewModel(settingsRepository);
  }
}
