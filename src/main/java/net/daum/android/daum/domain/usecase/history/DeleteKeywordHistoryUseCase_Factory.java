/*
 * Produces DeleteKeywordHistoryUseCase objects whose single dependency is a
 * SearchHistoryRepository taken from a Dagger Provider. get() defers to newInstance after
 * resolving the provider. The static create and newInstance let callers build either the factory
 * or the use case without going through get().
 */
package net.daum.android.daum.domain.usecase.history;


import net.daum.android.daum.domain.repository.SearchHistoryRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteKeywordHistoryUseCase_Factory implements Factory<DeleteKeywordHistoryUseCase> {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public DeleteKeywordHistoryUseCase_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public DeleteKeywordHistoryUseCase get() {
    // The provider is queried here rather than in the constructor, so the repository is not needed
    // until a use case is first requested.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static DeleteKeywordHistoryUseCase_Factory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new DeleteKeywordHistoryUseCase_Factory(searchHistoryRepositoryProvider);
  }

  public static DeleteKeywordHistoryUseCase newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new DeleteKeywordHistoryUseCase(searchHistoryRepository);
  }
}
