/*
 * Builds MusicHistoryPageViewModel objects for Dagger. create stores a SearchHistoryRepository
 * provider, and each get pulls a repository from it and hands it to newInstance, which runs the
 * view model's constructor. The static newInstance also lets a caller that already holds a
 * repository build the view model directly.
 */
package net.daum.android.daum.features.specialsearch.history.music;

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
public final class MusicHistoryPageViewModel_Factory implements Factory<MusicHistoryPageViewModel> {
  // Queried on every get call. Whether the repository it returns is shared or new is decided by
  // the provider's own binding.
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  // Private, so instances are obtained only through create.
  private MusicHistoryPageViewModel_Factory(Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public MusicHistoryPageViewModel get() {
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static MusicHistoryPageViewModel_Factory create(Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new MusicHistoryPageViewModel_Factory(searchHistoryRepositoryProvider);
  }

  public static MusicHistoryPageViewModel newInstance(SearchHistoryRepository searchHistoryRepository) {
    return new MusicHistoryPageViewModel(searchHistoryRepository);
  }
}
