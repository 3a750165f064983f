/*
 * Makes ClearKeywordHistoryUseCase objects backed by a SearchHistoryRepository from a Dagger
 * Provider. The provider is stored by the constructor or create. Each get() resolves it and passes
 * the repository to newInstance, which performs the construction.
 */
package net.daum.android.daum.domain.usecase.history;


import net.daum.android.daum.domain.repository.SearchHistoryRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearKeywordHistoryUseCase_Factory implements Factory<ClearKeywordHistoryUseCase> {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public ClearKeywordHistoryUseCase_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public ClearKeywordHistoryUseCase get() {
    // Nothing is cached here, so two get() calls yield two distinct use cases, each built with
    // whatever repository the provider returns at that moment.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static ClearKeywordHistoryUseCase_Factory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new ClearKeywordHistoryUseCase_Factory(searchHistoryRepositoryProvider);
  }

  public static ClearKeywordHistoryUseCase newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new ClearKeywordHistoryUseCase(searchHistoryRepository);
  }
}
