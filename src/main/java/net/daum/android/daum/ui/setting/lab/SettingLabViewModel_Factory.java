/*
 * Supplies SettingLabViewModel objects backed by the app settings repository. The graph calls
 * create with one provider, and get then reads a repository from that provider and passes it
 * through newInstance to the constructor. newInstance is static and needs no providers, so the
 * view model can also be built directly from a plain repository.
 */
package net.daum.android.daum.ui.setting.lab;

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
public final class SettingLabViewModel_Factory implements Factory<SettingLabViewModel> {
  private final Provider<SettingsRepository<AppSettings>> settingRepositoryProvider;

  private SettingLabViewModel_Factory(
      Provider<SettingsRepository<AppSettings>> settingRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public SettingLabViewModel get() {
    // A new SettingLabViewModel results from every call; nothing here caches the instance.
    return newInstance(settingRepositoryProvider.get());
  }

  public static SettingLabViewModel_Factory create(
      Provider<SettingsRepository<AppSettings>> settingRepositoryProvider) {
    return new SettingLabViewModel_Factory(settingRepositoryProvider);
  }

  public static SettingLabViewModel newInstance(SettingsRepository<AppSettings> settingRepository) {
    return new SettingLabViewModel(settingRepository);
  }
}
