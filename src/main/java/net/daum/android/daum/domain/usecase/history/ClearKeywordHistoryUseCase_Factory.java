package net.daum.android.daum.domain.usecase.history;

import cj.a_2;

import net.daum.android.daum.domain.repository.SearchHistoryRepository;

/**
 * Stores the provider, not the repository; the repository is looked up only when get() runs, and
 * every call builds a separate use case.
 */
public final class ClearKeywordHistoryUseCase_Factory implements a_2<ClearKeywordHistoryUseCase> {
  private final a_2<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public ClearKeywordHistoryUseCase_Factory(
      a_2<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public ClearKeywordHistoryUseCase get() {
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static ClearKeywordHistoryUseCase_Factory create(
      a_2<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new ClearKeywordHistoryUseCase_Factory(searchHistoryRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static ClearKeywordHistoryUseCase newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new ClearKeywordHistoryUseCase(searchHistoryRepository);
  }
}
