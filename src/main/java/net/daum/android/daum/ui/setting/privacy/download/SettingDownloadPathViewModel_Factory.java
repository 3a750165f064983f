/*
 * Builds SettingDownloadPathViewModel from the app settings repository and a
 * GetCurrentFileListUseCase. create keeps the two providers. Each get queries the settings
 * provider and then the use case provider, and newInstance passes both to the constructor. Nothing
 * is cached here, so repeated get calls return separate view models, each holding whatever the
 * providers yield at that moment.
 */
package net.daum.android.daum.ui.setting.privacy.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.settings.SettingsRepository;
import net.daum.android.daum.core.model.setting.values.AppSettings;
import net.daum.android.daum.domain.usecase.setting.GetCurrentFileListUseCase;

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
public final class SettingDownloadPathViewModel_Factory implements Factory<SettingDownloadPathViewModel> {
  private final Provider<SettingsRepository<AppSettings>> settingRepositoryProvider;

  // Use case source; like the repository provider, it is not called until get runs.
  private final Provider<GetCurrentFileListUseCase> getCurrentFileListUseCaseProvider;

  private SettingDownloadPathViewModel_Factory(
      Provider<SettingsRepository<AppSettings>> settingRepositoryProvider,
      Provider<GetCurrentFileListUseCase> getCurrentFileListUseCaseProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.getCurrentFileListUseCaseProvider = getCurrentFileListUseCaseProvider;
  }

  @Override
  public SettingDownloadPathViewModel get() {
    // Arguments are evaluated left to right, so the settings repository is obtained before the use
    // case.
    return newInstance(settingRepositoryProvider.get(), getCurrentFileListUseCaseProvider.get());
  }

  public static SettingDownloadPathViewModel_Factory create(
      Provider<SettingsRepository<AppSettings>> settingRepositoryProvider,
      Provider<GetCurrentFileListUseCase> getCurrentFileListUseCaseProvider) {
    return new SettingDownloadPathViewModel_Factory(settingRepositoryProvider, getCurrentFileListUseCaseProvider);
  }

  // Callable outside the graph with existing dependencies; it only forwards both arguments to the
  // constructor.
  public static SettingDownloadPathViewModel newInstance(
      SettingsRepository<AppSettings> settingRepository,
      GetCurrentFileListUseCase getCurrentFileListUseCase) {
    return new SettingDownloadPathViewModel(settingRepository, getCurrentFileListUseCase);
  }
}
