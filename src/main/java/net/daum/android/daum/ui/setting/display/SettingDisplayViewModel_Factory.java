/*
 * Builds SettingDisplayViewModel instances from the app settings repository. create stores the
 * single provider. Each get fetches a repository from it and passes it to newInstance, which calls
 * the constructor, so every get returns a new view model.
 */
package net.daum.android.daum.ui.setting.display;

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
public final class SettingDisplayViewModel_Factory implements Factory<SettingDisplayViewModel> {
  // Provider of the SettingsRepository typed on AppSettings; it is queried afresh on each get, so
  // any sharing of the repository depends on that repository's own binding.
  private final Provider<SettingsRepository<AppSettings>> settingRepositoryProvider;

  private SettingDisplayViewModel_Factory(
      Provider<SettingsRepository<AppSettings>> settingRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public SettingDisplayViewModel get() {
    return newInstance(settingRepositoryProvider.get());
  }

  public static SettingDisplayViewModel_Factory create(
      Provider<SettingsRepository<AppSettings>> settingRepositoryProvider) {
    return new SettingDisplayViewModel_Factory(settingRepositoryProvider);
  }

  public static SettingDisplayViewModel newInstance(
      SettingsRepository<AppSettings> settingRepository) {
    return new SettingDisplayViewModel(settingRepository);
  }
}
