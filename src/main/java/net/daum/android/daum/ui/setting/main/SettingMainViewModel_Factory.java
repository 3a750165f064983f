package net.daum.android.daum.ui.setting.main;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import net.daum.android.daum.core.data.settings.SettingsRepository;
import net.daum.android.daum.core.model.setting.values.AppSettings;
import net.daum.android.daum.domain.location.GetCurrentLocationUseCase;
import net.daum.android.daum.domain.location.GetLocationAvailabilityUseCase;
import net.daum.android.daum.domain.repository.setting.AppUpdateRepository;
import net.daum.android.daum.domain.usecase.setting.GetLoginInfoFlowUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SettingMainViewModel_Factory implements Factory<SettingMainViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository<AppSettings>> settingRepositoryProvider;

  private final Provider<GetLoginInfoFlowUseCase> getLoginInfoFlowUseCaseProvider;

  private final Provider<GetLocationAvailabilityUseCase> locationAvailabilityUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> currentLocationUseCaseProvider;

  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  private SettingMainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository<AppSettings>> settingRepositoryProvider,
      Provider<GetLoginInfoFlowUseCase> getLoginInfoFlowUseCaseProvider,
      Provider<GetLocationAvailabilityUseCase> locationAvailabilityUseCaseProvider,
      Provider<GetCurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.getLoginInfoFlowUseCaseProvider = getLoginInfoFlowUseCaseProvider;
    this.locationAvailabilityUseCaseProvider = locationAvailabilityUseCaseProvider;
    this.currentLocationUseCaseProvider = currentLocationUseCaseProvider;
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  @Override
  public SettingMainViewModel get() {
    return newInstance(applicationProvider.get(), settingRepositoryProvider.get(), getLoginInfoFlowUseCaseProvider.get(), locationAvailabilityUseCaseProvider.get(), currentLocationUseCaseProvider.get(), appUpdateRepositoryProvider.get());
  }

  public static SettingMainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsRepository<AppSettings>> settingRepositoryProvider,
      Provider<GetLoginInfoFlowUseCase> getLoginInfoFlowUseCaseProvider,
      Provider<GetLocationAvailabilityUseCase> locationAvailabilityUseCaseProvider,
      Provider<GetCurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    return new SettingMainViewModel_Factory(applicationProvider, settingRepositoryProvider, getLoginInfoFlowUseCaseProvider, locationAvailabilityUseCaseProvider, currentLocationUseCaseProvider, appUpdateRepositoryProvider);
  }

  public static SettingMainViewModel newInstance(Application application,
      SettingsRepository<AppSettings> settingRepository,
      GetLoginInfoFlowUseCase getLoginInfoFlowUseCase,
      GetLocationAvailabilityUseCase locationAvailabilityUseCase,
      GetCurrentLocationUseCase currentLocationUseCase, AppUpdateRepository appUpdateRepository) {
    return new SettingMainViewModel(application, settingRepository, getLoginInfoFlowUseCase, locationAvailabilityUseCase, currentLocationUseCase, appUpdateRepository);
  }
}
