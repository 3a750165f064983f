/*
 * Dagger factory for GetHistorySuggestUseCase, backed by the search history repository. create
 * keeps a provider of that repository; get resolves it and passes it to newInstance, which calls
 * the use case constructor.
 */
package net.daum.android.daum.domain.usecase.search;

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
public final class GetHistorySuggestUseCase_Factory implements Factory<GetHistorySuggestUseCase> {
  // The repository lookup is deferred to get, so creating the factory does not resolve the
  // repository.
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  private GetHistorySuggestUseCase_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public GetHistorySuggestUseCase get() {
    // Returns a new use case per call, built around the repository the provider yields at that
    // moment.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static GetHistorySuggestUseCase_Factory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new GetHistorySuggestUseCase_Factory(searchHistoryRepositoryProvider);
  }

  public static GetHistorySuggestUseCase newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new GetHistorySuggestUseCase(searchHistoryRepository);
  }
}
