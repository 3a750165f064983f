/*
 * Builds AddKeywordHistoryUseCase instances from a SearchHistoryRepository that a Dagger Provider
 * supplies. create wraps the provider in a factory, and get() resolves the repository and hands it
 * to newInstance. newInstance can also be used on its own when a repository is already at hand.
 */
package net.daum.android.daum.domain.usecase.history;


import net.daum.android.daum.domain.repository.SearchHistoryRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddKeywordHistoryUseCase_Factory implements Factory<AddKeywordHistoryUseCase> {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public AddKeywordHistoryUseCase_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public AddKeywordHistoryUseCase get() {
    // The repository is resolved on every get(), and a new use case is made each time; whether
    // they share one repository depends on the provider.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static AddKeywordHistoryUseCase_Factory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new AddKeywordHistoryUseCase_Factory(searchHistoryRepositoryProvider);
  }

  public static AddKeywordHistoryUseCase newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new AddKeywordHistoryUseCase(searchHistoryRepository);
  }
}
