/*
 * Dagger factory for LocationSettingViewModel. create() captures three providers. Each get()
 * resolves a SavedStateHandle, an AppLocation and a GetLocationUserAgreementUseCase and hands
 * them, in that order, to newInstance(), which calls the constructor. A new view model is returned
 * on each get().
 */
package net.daum.android.framework.location;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.common.utils.location.AppLocation;
import net.daum.android.daum.domain.location.GetLocationUserAgreementUseCase;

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
public final class LocationSettingViewModel_Factory implements Factory<LocationSettingViewModel> {
  // The three provider fields are read only in get(); the factory does not keep the instances they
  // return.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppLocation> appLocationProvider;

  private final Provider<GetLocationUserAgreementUseCase> getUserAgreementUseCaseProvider;

  private LocationSettingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppLocation> appLocationProvider,
      Provider<GetLocationUserAgreementUseCase> getUserAgreementUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appLocationProvider = appLocationProvider;
    this.getUserAgreementUseCaseProvider = getUserAgreementUseCaseProvider;
  }

  @Override
  public LocationSettingViewModel get() {
    // The three arguments have distinct types, so reordering them here would fail to compile
    // rather than silently swap values.
    return newInstance(savedStateHandleProvider.get(), appLocationProvider.get(), getUserAgreementUseCaseProvider.get());
  }

  public static LocationSettingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppLocation> appLocationProvider,
      Provider<GetLocationUserAgreementUseCase> getUserAgreementUseCaseProvider) {
    return new LocationSettingViewModel_Factory(savedStateHandleProvider, appLocationProvider, getUserAgreementUseCaseProvider);
  }

  // Lets code that already holds the three dependencies build the view model without providers.
  public static LocationSettingViewModel newInstance(SavedStateHandle savedStateHandle,
      AppLocation appLocation, GetLocationUserAgreementUseCase getUserAgreementUseCase) {
    return new LocationSettingViewModel(savedStateHandle, appLocation, getUserAgreementUseCase);
  }
}
