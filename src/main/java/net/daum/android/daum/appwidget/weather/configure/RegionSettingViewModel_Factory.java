/*
 * Builds RegionSettingViewModel from five providers held since construction. get pulls a fresh
 * value from each provider and hands them to newInstance in constructor order, so each call yields
 * a new view model. Whether the dependencies themselves are new depends on the providers. create
 * is a static shortcut for the constructor. newInstance lets a caller that already holds the five
 * values build the view model without providers.
 */
package net.daum.android.daum.appwidget.weather.configure;

import android.app.Application;


import net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionHistoryItemViewModel;
import net.daum.android.daum.appwidget.weather.configure.adapter.suggest.RegionSuggestItemViewModel;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.GetRegionsUseCase;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.ObserveRegionHistoryUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegionSettingViewModel_Factory implements Factory<RegionSettingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetRegionsUseCase> getRegionsUseCaseProvider;

  private final Provider<ObserveRegionHistoryUseCase> observeRegionHistoryUseCaseProvider;

  private final Provider<RegionHistoryItemViewModel.Factory> regionHistoryItemViewModelFactoryProvider;

  private final Provider<RegionSuggestItemViewModel.Factory> regionSuggestItemViewModelFactoryProvider;

  /**
   * Stores the providers only. Nothing is fetched until get is called, so a failing provider
   * surfaces only then.
   */
  public RegionSettingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<ObserveRegionHistoryUseCase> observeRegionHistoryUseCaseProvider,
      Provider<RegionHistoryItemViewModel.Factory> regionHistoryItemViewModelFactoryProvider,
      Provider<RegionSuggestItemViewModel.Factory> regionSuggestItemViewModelFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.getRegionsUseCaseProvider = getRegionsUseCaseProvider;
    this.observeRegionHistoryUseCaseProvider = observeRegionHistoryUseCaseProvider;
    this.regionHistoryItemViewModelFactoryProvider = regionHistoryItemViewModelFactoryProvider;
    this.regionSuggestItemViewModelFactoryProvider = regionSuggestItemViewModelFactoryProvider;
  }

  @Override
  public RegionSettingViewModel get() {
    // The provider order here must match newInstance's parameters: the application, the two use
    // cases, then the history and suggest item factories.
    return newInstance(applicationProvider.get(), getRegionsUseCaseProvider.get(), observeRegionHistoryUseCaseProvider.get(), regionHistoryItemViewModelFactoryProvider.get(), regionSuggestItemViewModelFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the returned factory holds the given provider
   * references.
   */
  public static RegionSettingViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<ObserveRegionHistoryUseCase> observeRegionHistoryUseCaseProvider,
      Provider<RegionHistoryItemViewModel.Factory> regionHistoryItemViewModelFactoryProvider,
      Provider<RegionSuggestItemViewModel.Factory> regionSuggestItemViewModelFactoryProvider) {
    return new RegionSettingViewModel_Factory(applicationProvider, getRegionsUseCaseProvider, observeRegionHistoryUseCaseProvider, regionHistoryItemViewModelFactoryProvider, regionSuggestItemViewModelFactoryProvider);
  }

  /**
   * Calls the RegionSettingViewModel constructor directly with the given values, in the same
   * order.
   */
  public static RegionSettingViewModel newInstance(Application application,
      GetRegionsUseCase getRegionsUseCase, ObserveRegionHistoryUseCase observeRegionHistoryUseCase,
      RegionHistoryItemViewModel.Factory regionHistoryItemViewModelFactory,
      RegionSuggestItemViewModel.Factory regionSuggestItemViewModelFactory) {
    return new RegionSettingViewModel(application, getRegionsUseCase, observeRegionHistoryUseCase, regionHistoryItemViewModelFactory, regionSuggestItemViewModelFactory);
  }
}
