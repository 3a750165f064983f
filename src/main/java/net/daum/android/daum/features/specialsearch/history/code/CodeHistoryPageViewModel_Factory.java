/*
 * Builds CodeHistoryPageViewModel from a SearchHistoryRepository provider. create stores the
 * provider. Each call to get asks the provider for a repository and passes it to newInstance,
 * which calls the constructor directly and can also serve callers that already hold a repository.
 */
package net.daum.android.daum.features.specialsearch.history.code;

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
public final class CodeHistoryPageViewModel_Factory implements Factory<CodeHistoryPageViewModel> {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  private CodeHistoryPageViewModel_Factory(Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public CodeHistoryPageViewModel get() {
    // Each get returns a new view model; the repository is shared between them only if its
    // provider is scoped.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static CodeHistoryPageViewModel_Factory create(Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new CodeHistoryPageViewModel_Factory(searchHistoryRepositoryProvider);
  }

  public static CodeHistoryPageViewModel newInstance(SearchHistoryRepository searchHistoryRepository) {
    return new CodeHistoryPageViewModel(searchHistoryRepository);
  }
}
