/*
 * Creates DeleteRecentKeywordUseCase objects for the Dagger graph from a SearchHistoryRepository.
 * The component calls create with a repository provider, then calls get when the use case is
 * needed. Each get fetches a repository from the provider and passes it to newInstance, which runs
 * the constructor. With empty scope metadata, each get yields a new use case object.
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
public final class DeleteRecentKeywordUseCase_Factory implements Factory<DeleteRecentKeywordUseCase> {
  // Provider read on every get; whether all use cases share one repository depends on its binding.
  private final Provider<SearchHistoryRepository> repositoryProvider;

  // Private, so only create builds the factory.
  private DeleteRecentKeywordUseCase_Factory(Provider<SearchHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Fetches the repository first, then returns a new use case on each call.
  @Override
  public DeleteRecentKeywordUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Static entry the generated component uses to wire this binding.
  public static DeleteRecentKeywordUseCase_Factory create(
      Provider<SearchHistoryRepository> repositoryProvider) {
    return new DeleteRecentKeywordUseCase_Factory(repositoryProvider);
  }

  // Builds the use case straight from a repository, with no provider lookup.
  public static DeleteRecentKeywordUseCase newInstance(SearchHistoryRepository repository) {
    return new DeleteRecentKeywordUseCase(repository);
  }
}
