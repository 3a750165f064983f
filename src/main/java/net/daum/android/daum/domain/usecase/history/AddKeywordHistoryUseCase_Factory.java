package net.daum.android.daum.domain.usecase.history;

import cj.a_2;

import net.daum.android.daum.domain.repository.SearchHistoryRepository;

/**
 * Keeps the repository provider rather than a repository, so each get() call fetches the
 * repository at that moment and returns a new use case.
 */
public final class AddKeywordHistoryUseCase_Factory implements a_2<AddKeywordHistoryUseCase> {
  private final a_2<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public AddKeywordHistoryUseCase_Factory(
      a_2<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public AddKeywordHistoryUseCase get() {
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static AddKeywordHistoryUseCase_Factory create(
      a_2<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new AddKeywordHistoryUseCase_Factory(searchHistoryRepositoryProvider);
  }

  /**
   * Builds the use case directly when the repository is already in hand.
   */
  public static AddKeywordHistoryUseCase newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new AddKeywordHistoryUseCase(searchHistoryRepository);
  }
}
