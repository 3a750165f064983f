/*
 * Builds RegionSuggestItemViewModel instances from a caller-supplied RegionCodeEntity plus an
 * AddRegionHistoryUseCase taken from an injected provider. get combines the two, while the static
 * newInstance performs the construction itself.
 */
package net.daum.android.daum.appwidget.weather.configure.adapter.suggest;


import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionCodeEntity;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.AddRegionHistoryUseCase;
import javax.inject.Provider;

public final class RegionSuggestItemViewModel_Factory {
  private final Provider<AddRegionHistoryUseCase> addRegionHistoryUseCaseProvider;

  public RegionSuggestItemViewModel_Factory(
      Provider<AddRegionHistoryUseCase> addRegionHistoryUseCaseProvider) {
    this.addRegionHistoryUseCaseProvider = addRegionHistoryUseCaseProvider;
  }

  /**
   * The provider is queried on every call, so each new item receives whatever instance that
   * binding yields at that moment.
   */
  public RegionSuggestItemViewModel get(RegionCodeEntity regionCodeEntity) {
    return newInstance(regionCodeEntity, addRegionHistoryUseCaseProvider.get());
  }

  public static RegionSuggestItemViewModel_Factory create(
      Provider<AddRegionHistoryUseCase> addRegionHistoryUseCaseProvider) {
    return new RegionSuggestItemViewModel_Factory(addRegionHistoryUseCaseProvider);
  }

  public static RegionSuggestItemViewModel newInstance(RegionCodeEntity regionCodeEntity,
      AddRegionHistoryUseCase addRegionHistoryUseCase) {
    return new RegionSuggestItemViewModel(regionCodeEntity, addRegionHistoryUseCase);
  }
}
