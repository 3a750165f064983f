/*
 * Supplies a FetcherFactory built from a SearchHistoryRepository by the companion of
 * CoilFetcherModule. create stores the repository provider; get() takes a repository from it and
 * passes it to provideFlowerHistoryThumbnailFetcherFactory, which calls the companion method and
 * rejects a null result.
 */
package net.daum.android.daum.features.specialsearch.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.history.SearchHistoryRepository;
import net.daum.android.daum.core.ui.coil.FetcherFactory;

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
public final class CoilFetcherModule_Companion_ProvideFlowerHistoryThumbnailFetcherFactoryFactory implements Factory<FetcherFactory<?>> {
  // Queried on every get(), so no repository is resolved until a fetcher factory is requested.
  private final Provider<SearchHistoryRepository> repositoryProvider;

  private CoilFetcherModule_Companion_ProvideFlowerHistoryThumbnailFetcherFactoryFactory(
      Provider<SearchHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetcherFactory<?> get() {
    return provideFlowerHistoryThumbnailFetcherFactory(repositoryProvider.get());
  }

  public static CoilFetcherModule_Companion_ProvideFlowerHistoryThumbnailFetcherFactoryFactory create(
      Provider<SearchHistoryRepository> repositoryProvider) {
    return new CoilFetcherModule_Companion_ProvideFlowerHistoryThumbnailFetcherFactoryFactory(repositoryProvider);
  }

  public static FetcherFactory<?> provideFlowerHistoryThumbnailFetcherFactory(
      SearchHistoryRepository repository) {
    // Called on CoilFetcherModule.Companion with no module instance, so this factory holds none; a
    // null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoilFetcherModule.Companion.provideFlowerHistoryThumbnailFetcherFactory(repository));
  }
}
