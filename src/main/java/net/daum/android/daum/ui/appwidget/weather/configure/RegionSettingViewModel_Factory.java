/*
 * Builds RegionSettingViewModel instances from seven dependencies: the Application; use cases for
 * getting regions and for observing, adding and deleting region history; a use case for the
 * current location; and an AppLocation. create captures one provider per dependency. get pulls a
 * value from each provider and passes them to newInstance, which calls the constructor, so every
 * get produces a new view model. The lifetimes of the dependencies come from the providers'
 * bindings, not from this factory.
 */
package net.daum.android.daum.ui.appwidget.weather.configure;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.common.utils.location.AppLocation;
import net.daum.android.daum.domain.location.GetCurrentLocationUseCase;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.AddRegionHistoryUseCase;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.DeleteRegionHistoryUseCase;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.GetRegionsUseCase;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.ObserveRegionHistoryUseCase;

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
public final class RegionSettingViewModel_Factory implements Factory<RegionSettingViewModel> {
  // Supplies the Application, which is the constructor's first argument.
  private final Provider<Application> applicationProvider;

  private final Provider<GetRegionsUseCase> getRegionsUseCaseProvider;

  // Provider for the use case that observes region history. Like the other providers, it is
  // queried again on every get call.
  private final Provider<ObserveRegionHistoryUseCase> observeRegionHistoryUseCaseProvider;

  private final Provider<AddRegionHistoryUseCase> addRegionHistoryUseCaseProvider;

  private final Provider<DeleteRegionHistoryUseCase> deleteRegionHistoryUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  // Provides the AppLocation that becomes the constructor's last argument, the parameter named
  // locationPermission.
  private final Provider<AppLocation> locationPermissionProvider;

  // Private, so instances come only from create, which passes the seven providers in the
  // constructor's parameter order.
  private RegionSettingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<ObserveRegionHistoryUseCase> observeRegionHistoryUseCaseProvider,
      Provider<AddRegionHistoryUseCase> addRegionHistoryUseCaseProvider,
      Provider<DeleteRegionHistoryUseCase> deleteRegionHistoryUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<AppLocation> locationPermissionProvider) {
    this.applicationProvider = applicationProvider;
    this.getRegionsUseCaseProvider = getRegionsUseCaseProvider;
    this.observeRegionHistoryUseCaseProvider = observeRegionHistoryUseCaseProvider;
    this.addRegionHistoryUseCaseProvider = addRegionHistoryUseCaseProvider;
    this.deleteRegionHistoryUseCaseProvider = deleteRegionHistoryUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.locationPermissionProvider = locationPermissionProvider;
  }

  // Calls get on all seven providers before the constructor runs. If any provider throws, no view
  // model is built and the values already fetched are not used.
  @Override
  public RegionSettingViewModel get() {
    return newInstance(applicationProvider.get(), getRegionsUseCaseProvider.get(), observeRegionHistoryUseCaseProvider.get(), addRegionHistoryUseCaseProvider.get(), deleteRegionHistoryUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), locationPermissionProvider.get());
  }

  // Only stores the providers and fetches nothing, so no dependency is created until get is first
  // called.
  public static RegionSettingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<ObserveRegionHistoryUseCase> observeRegionHistoryUseCaseProvider,
      Provider<AddRegionHistoryUseCase> addRegionHistoryUseCaseProvider,
      Provider<DeleteRegionHistoryUseCase> deleteRegionHistoryUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<AppLocation> locationPermissionProvider) {
    return new RegionSettingViewModel_Factory(applicationProvider, getRegionsUseCaseProvider, observeRegionHistoryUseCaseProvider, addRegionHistoryUseCaseProvider, deleteRegionHistoryUseCaseProvider, getCurrentLocationUseCaseProvider, locationPermissionProvider);
  }

  // Direct construction path for callers that already hold every dependency. The argument order
  // must match RegionSettingViewModel's constructor.
  public static RegionSettingViewModel newInstance(Application application,
      GetRegionsUseCase getRegionsUseCase,
      ObserveRegionHistoryUseCase observeRegionHistoryUseCase,
      AddRegionHistoryUseCase addRegionHistoryUseCase,
      DeleteRegionHistoryUseCase deleteRegionHistoryUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      AppLocation locationPermission) {
    return new RegionSettingViewModel(application, getRegionsUseCase, observeRegionHistoryUseCase, addRegionHistoryUseCase, deleteRegionHistoryUseCase, getCurrentLocationUseCase, locationPermission);
  }
}
