/*
 * Builds ZzimTagEditViewModel instances. create stores three providers. get takes one value from
 * each, in constructor order, and passes them to newInstance, which calls the constructor. No
 * instance is kept, so every get returns a new view model.
 */
package net.daum.android.daum.features.zzim.tagedit;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.domain.zzim.GetRecommendTagsUseCase;
import net.daum.android.daum.core.domain.zzim.SetZzimTagsUseCase;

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
public final class ZzimTagEditViewModel_Factory implements Factory<ZzimTagEditViewModel> {
  // Assigned once and never reassigned. None of the providers is called until get, so building the
  // factory resolves no dependencies.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetRecommendTagsUseCase> getRecommendTagsUseCaseProvider;

  private final Provider<SetZzimTagsUseCase> setZzimTagsUseCaseProvider;

  private ZzimTagEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRecommendTagsUseCase> getRecommendTagsUseCaseProvider,
      Provider<SetZzimTagsUseCase> setZzimTagsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRecommendTagsUseCaseProvider = getRecommendTagsUseCaseProvider;
    this.setZzimTagsUseCaseProvider = setZzimTagsUseCaseProvider;
  }

  @Override
  public ZzimTagEditViewModel get() {
    // Example: two get calls give two view models, each with whatever the saved-state and use-case
    // providers return at that moment. Sharing between them depends only on the bindings' scopes.
    return newInstance(savedStateHandleProvider.get(), getRecommendTagsUseCaseProvider.get(), setZzimTagsUseCaseProvider.get());
  }

  public static ZzimTagEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRecommendTagsUseCase> getRecommendTagsUseCaseProvider,
      Provider<SetZzimTagsUseCase> setZzimTagsUseCaseProvider) {
    return new ZzimTagEditViewModel_Factory(savedStateHandleProvider, getRecommendTagsUseCaseProvider, setZzimTagsUseCaseProvider);
  }

  // Takes concrete dependencies, skipping the providers, and forwards them unchanged in the order
  // the constructor declares.
  public static ZzimTagEditViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRecommendTagsUseCase getRecommendTagsUseCase, SetZzimTagsUseCase setZzimTagsUseCase) {
    return new ZzimTagEditViewModel(savedStateHandle, getRecommendTagsUseCase, setZzimTagsUseCase);
  }
}
