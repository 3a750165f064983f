/*
 * Builds SpecialSearchHistoryViewModel from two providers. create stores them. Each call to get
 * pulls a new SavedStateHandle and NetworkManager and passes them, in constructor order, to
 * newInstance. newInstance calls the constructor directly, so callers that already hold both
 * values can use it without providers.
 */
package net.daum.android.daum.features.specialsearch.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import net.daum.android.daum.core.common.utils.NetworkManager;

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
public final class SpecialSearchHistoryViewModel_Factory implements Factory<SpecialSearchHistoryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private SpecialSearchHistoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<NetworkManager> networkManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SpecialSearchHistoryViewModel get() {
    // The providers are read here, when a view model is created, not when the factory is built;
    // each get returns a new view model.
    return newInstance(savedStateHandleProvider.get(), networkManagerProvider.get());
  }

  public static SpecialSearchHistoryViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<NetworkManager> networkManagerProvider) {
    return new SpecialSearchHistoryViewModel_Factory(savedStateHandleProvider, networkManagerProvider);
  }

  // No providers are involved here; both arguments go straight to the constructor.
  public static SpecialSearchHistoryViewModel newInstance(SavedStateHandle savedStateHandle, NetworkManager networkManager) {
    return new SpecialSearchHistoryViewModel(savedStateHandle, networkManager);
  }
}
