/*
 * Creates InsertRecentKeywordUseCase objects for the Dagger graph from a SearchHistoryRepository.
 * The component builds this factory through create and later calls get. Each get asks the stored
 * provider for a repository and hands it to newInstance, which calls the constructor. Because the
 * scope metadata is empty, every get returns a new use case object.
 */
package net.daum.android.daum.domain.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.domain.repository.SearchHistoryRepository;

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
public final class InsertRecentKeywordUseCase_Factory implements Factory<InsertRecentKeywordUseCase> {
  // Provider queried on each get; repository sharing is decided by that provider's own scope.
  private final Provider<SearchHistoryRepository> repositoryProvider;

  // Private; construction goes only through create.
  private InsertRecentKeywordUseCase_Factory(Provider<SearchHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Looks up the repository and builds a new use case on every call.
  @Override
  public InsertRecentKeywordUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Static method the generated component calls to register the binding.
  public static InsertRecentKeywordUseCase_Factory create(
      Provider<SearchHistoryRepository> repositoryProvider) {
    return new InsertRecentKeywordUseCase_Factory(repositoryProvider);
  }

  // Constructs the use case from a repository already in hand, without a provider.
  public static InsertRecentKeywordUseCase newInstance(SearchHistoryRepository repository) {
    return new InsertRecentKeywordUseCase(repository);
  }
}
