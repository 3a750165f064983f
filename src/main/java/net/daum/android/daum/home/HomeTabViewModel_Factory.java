/*
 * Builds HomeTabViewModel instances for Dagger. create stores three providers, and each get call
 * pulls one value from each and passes them to newInstance. newInstance calls the constructor in
 * the order saved-state handle, home data settings repository, latest-focused-category use case.
 * newInstance is static, so a caller already holding the three dependencies can build the view
 * model without a factory.
 */
package net.daum.android.daum.home;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.settings.SettingsRepository;
import net.daum.android.daum.core.model.setting.values.HomeDataSettings;
import net.daum.android.daum.domain.usecase.home.UpdateLatestFocusedCategoryUseCase;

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
public final class HomeTabViewModel_Factory implements Factory<HomeTabViewModel> {
  // Each provider is asked again on every get, so whether two view models share a dependency
  // depends on that provider's scope.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SettingsRepository<HomeDataSettings>> homeDataSettingsRepositoryProvider;

  private final Provider<UpdateLatestFocusedCategoryUseCase> updateLatestFocusedCategoryUseCaseProvider;

  private HomeTabViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SettingsRepository<HomeDataSettings>> homeDataSettingsRepositoryProvider,
      Provider<UpdateLatestFocusedCategoryUseCase> updateLatestFocusedCategoryUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeDataSettingsRepositoryProvider = homeDataSettingsRepositoryProvider;
    this.updateLatestFocusedCategoryUseCaseProvider = updateLatestFocusedCategoryUseCaseProvider;
  }

  @Override
  public HomeTabViewModel get() {
    // Dependencies are resolved left to right; if any provider throws, no view model is created.
    return newInstance(savedStateHandleProvider.get(), homeDataSettingsRepositoryProvider.get(), updateLatestFocusedCategoryUseCaseProvider.get());
  }

  // The constructor is private, so this is how a factory is obtained; each call returns a new
  // factory around the given providers.
  public static HomeTabViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SettingsRepository<HomeDataSettings>> homeDataSettingsRepositoryProvider,
      Provider<UpdateLatestFocusedCategoryUseCase> updateLatestFocusedCategoryUseCaseProvider) {
    return new HomeTabViewModel_Factory(savedStateHandleProvider, homeDataSettingsRepositoryProvider, updateLatestFocusedCategoryUseCaseProvider);
  }

  public static HomeTabViewModel newInstance(SavedStateHandle savedStateHandle,
      SettingsRepository<HomeDataSettings> homeDataSettingsRepository,
      UpdateLatestFocusedCategoryUseCase updateLatestFocusedCategoryUseCase) {
    return new HomeTabViewModel(savedStateHandle, homeDataSettingsRepository, updateLatestFocusedCategoryUseCase);
  }
}
