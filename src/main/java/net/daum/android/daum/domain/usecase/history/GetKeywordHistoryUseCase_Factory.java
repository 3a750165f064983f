package net.daum.android.daum.domain.usecase.history;

import cj.a_2;

import net.daum.android.daum.domain.repository.SearchHistoryRepository;

/**
 * Holding the provider defers the repository lookup to get(); every call returns a new use case.
 */
public final class GetKeywordHistoryUseCase_Factory implements a_2<GetKeywordHistoryUseCase> {
  private final a_2<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public GetKeywordHistoryUseCase_Factory(
      a_2<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public GetKeywordHistoryUseCase get() {
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static GetKeywordHistoryUseCase_Factory create(
      a_2<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new GetKeywordHistoryUseCase_Factory(searchHistoryRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the repository.
   */
  public static GetKeywordHistoryUseCase newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new GetKeywordHistoryUseCase(searchHistoryRepository);
  }
}
