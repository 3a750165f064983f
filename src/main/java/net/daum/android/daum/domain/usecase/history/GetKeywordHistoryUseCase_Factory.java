/*
 * Creates GetKeywordHistoryUseCase objects wired to a SearchHistoryRepository from a Dagger
 * Provider. The stored provider is resolved on each get(), and the repository goes to newInstance,
 * which calls the use case constructor.
 */
package net.daum.android.daum.domain.usecase.history;


import net.daum.android.daum.domain.repository.SearchHistoryRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetKeywordHistoryUseCase_Factory implements Factory<GetKeywordHistoryUseCase> {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public GetKeywordHistoryUseCase_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public GetKeywordHistoryUseCase get() {
    // Every call builds a fresh use case; sharing of the repository across them is decided by the
    // provider, not by this class.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static GetKeywordHistoryUseCase_Factory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new GetKeywordHistoryUseCase_Factory(searchHistoryRepositoryProvider);
  }

  public static GetKeywordHistoryUseCase newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new GetKeywordHistoryUseCase(searchHistoryRepository);
  }
}
