/*
 * Builds FlowerHistoryPageViewModel objects for Dagger. create wraps a SearchHistoryRepository
 * provider, and each get asks that provider for a repository and passes it to newInstance, which
 * calls the view model's constructor. Because newInstance is static, a caller that already holds a
 * repository can build a view model without any factory instance.
 */
package net.daum.android.daum.features.specialsearch.history.flower;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.history.SearchHistoryRepository;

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
public final class FlowerHistoryPageViewModel_Factory implements Factory<FlowerHistoryPageViewModel> {
  // Read once on every get call. Whether it hands back a shared or a fresh repository depends on
  // how the provider itself is bound.
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  // Private, so instances come only through create.
  private FlowerHistoryPageViewModel_Factory(Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public FlowerHistoryPageViewModel get() {
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static FlowerHistoryPageViewModel_Factory create(Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new FlowerHistoryPageViewModel_Factory(searchHistoryRepositoryProvider);
  }

  public static FlowerHistoryPageViewModel newInstance(SearchHistoryRepository searchHistoryRepository) {
    return new FlowerHistoryPageViewModel(searchHistoryRepository);
  }
}
