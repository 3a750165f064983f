/*
 * Builds FlowerSearchViewModel instances. create captures four providers once. Each get call pulls
 * one value from each provider and hands them to newInstance, which calls the view model's
 * constructor. Every get therefore returns a new view model, while each dependency is only as
 * fresh as its provider makes it.
 */
package net.daum.android.daum.specialsearch.flower;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.common.utils.NetworkManager;
import net.daum.android.daum.core.domain.flowersearch.GetFlowerSearchResultUseCase;
import net.daum.android.daum.core.domain.history.AddFlowerHistoryUseCase;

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
public final class FlowerSearchViewModel_Factory implements Factory<FlowerSearchViewModel> {
  // Supplies the SavedStateHandle, which is the constructor's first argument.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AddFlowerHistoryUseCase> addHistoryUseCaseProvider;

  private final Provider<GetFlowerSearchResultUseCase> searchResultUseCaseProvider;

  private FlowerSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AddFlowerHistoryUseCase> addHistoryUseCaseProvider,
      Provider<GetFlowerSearchResultUseCase> searchResultUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.addHistoryUseCaseProvider = addHistoryUseCaseProvider;
    this.searchResultUseCaseProvider = searchResultUseCaseProvider;
  }

  // Queries each provider on every call, in the order of the constructor's parameters: saved
  // state, network manager, history use case, search result use case.
  @Override
  public FlowerSearchViewModel get() {
    return newInstance(savedStateHandleProvider.get(), networkManagerProvider.get(), addHistoryUseCaseProvider.get(), searchResultUseCaseProvider.get());
  }

  public static FlowerSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AddFlowerHistoryUseCase> addHistoryUseCaseProvider,
      Provider<GetFlowerSearchResultUseCase> searchResultUseCaseProvider) {
    return new FlowerSearchViewModel_Factory(savedStateHandleProvider, networkManagerProvider, addHistoryUseCaseProvider, searchResultUseCaseProvider);
  }

  // Static, so a caller that already holds every dependency can build the view model without a
  // factory. The argument order must match FlowerSearchViewModel's constructor.
  public static FlowerSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      NetworkManager networkManager, AddFlowerHistoryUseCase addHistoryUseCase,
      GetFlowerSearchResultUseCase searchResultUseCase) {
    return new FlowerSearchViewModel(savedStateHandle, networkManager, addHistoryUseCase, searchResultUseCase);
  }
}
