/*
 * Builds SettingViewModel instances from one provider of AwaitInitializationUiReadyUseCase. create
 * wraps the provider in a new factory. get fetches a value from the provider on every call and
 * passes it to newInstance, which invokes the constructor, so no view model is cached.
 */
package net.daum.android.daum.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.domain.initialization.AwaitInitializationUiReadyUseCase;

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
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<AwaitInitializationUiReadyUseCase> awaitInitializationUiReadyProvider;

  // Private, so factories come only from create; the provider is stored without being called.
  private SettingViewModel_Factory(
      Provider<AwaitInitializationUiReadyUseCase> awaitInitializationUiReadyProvider) {
    this.awaitInitializationUiReadyProvider = awaitInitializationUiReadyProvider;
  }

  @Override
  public SettingViewModel get() {
    return newInstance(awaitInitializationUiReadyProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<AwaitInitializationUiReadyUseCase> awaitInitializationUiReadyProvider) {
    return new SettingViewModel_Factory(awaitInitializationUiReadyProvider);
  }

  // Usable directly when the use case is already at hand, bypassing the provider.
  public static SettingViewModel newInstance(
      AwaitInitializationUiReadyUseCase awaitInitializationUiReady) {
    return new SettingViewModel(awaitInitializationUiReady);
  }
}
