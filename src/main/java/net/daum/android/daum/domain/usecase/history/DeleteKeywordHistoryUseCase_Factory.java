package net.daum.android.daum.domain.usecase.history;

import cj.a_2;

import net.daum.android.daum.domain.repository.SearchHistoryRepository;

/**
 * The repository is fetched from its provider inside get(), never at construction, so each call
 * yields a distinct use case built on that moment's repository.
 */
public final class DeleteKeywordHistoryUseCase_Factory implements a_2<DeleteKeywordHistoryUseCase> {
  private final a_2<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public DeleteKeywordHistoryUseCase_Factory(
      a_2<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public DeleteKeywordHistoryUseCase get() {
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static DeleteKeywordHistoryUseCase_Factory create(
      a_2<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new DeleteKeywordHistoryUseCase_Factory(searchHistoryRepositoryProvider);
  }

  /**
   * Lets a caller with a repository already in hand skip the provider.
   */
  public static DeleteKeywordHistoryUseCase newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new DeleteKeywordHistoryUseCase(searchHistoryRepository);
  }
}
