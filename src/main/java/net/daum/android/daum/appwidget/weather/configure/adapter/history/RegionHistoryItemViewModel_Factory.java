/*
 * Builds RegionHistoryItemViewModel instances from one runtime argument, a RegionHistoryEntity,
 * together with two use cases taken from injected providers. The instance method get pairs the
 * caller's entity with fresh provider lookups. The static newInstance does the bare construction
 * and can be called without any factory object.
 */
package net.daum.android.daum.appwidget.weather.configure.adapter.history;


import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionHistoryEntity;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.AddRegionHistoryUseCase;
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.DeleteRegionHistoryUseCase;
import javax.inject.Provider;

public final class RegionHistoryItemViewModel_Factory {
  private final Provider<AddRegionHistoryUseCase> addRegionHistoryUseCaseProvider;

  private final Provider<DeleteRegionHistoryUseCase> deleteRegionHistoryUseCaseProvider;

  public RegionHistoryItemViewModel_Factory(
      Provider<AddRegionHistoryUseCase> addRegionHistoryUseCaseProvider,
      Provider<DeleteRegionHistoryUseCase> deleteRegionHistoryUseCaseProvider) {
    this.addRegionHistoryUseCaseProvider = addRegionHistoryUseCaseProvider;
    this.deleteRegionHistoryUseCaseProvider = deleteRegionHistoryUseCaseProvider;
  }

  /**
   * Each call asks both providers again. Whether items share use case instances or each get new
   * ones depends on how those providers are bound, not on this class.
   */
  public RegionHistoryItemViewModel get(RegionHistoryEntity regionHistoryEntity) {
    return newInstance(regionHistoryEntity, addRegionHistoryUseCaseProvider.get(), deleteRegionHistoryUseCaseProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor directly.
   */
  public static RegionHistoryItemViewModel_Factory create(
      Provider<AddRegionHistoryUseCase> addRegionHistoryUseCaseProvider,
      Provider<DeleteRegionHistoryUseCase> deleteRegionHistoryUseCaseProvider) {
    return new RegionHistoryItemViewModel_Factory(addRegionHistoryUseCaseProvider, deleteRegionHistoryUseCaseProvider);
  }

  public static RegionHistoryItemViewModel newInstance(RegionHistoryEntity regionHistoryEntity,
      AddRegionHistoryUseCase addRegionHistoryUseCase,
      DeleteRegionHistoryUseCase deleteRegionHistoryUseCase) {
    return new RegionHistoryItemViewModel(regionHistoryEntity, addRegionHistoryUseCase, deleteRegionHistoryUseCase);
  }
}
