/*
 * Supplies UpdateBookmarkUseCase to Dagger from one BookmarkRepository. The provider is stored by
 * create and read on each get(), and its result goes to newInstance to construct a new use case.
 */
package net.daum.android.daum.core.domain.bookmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.bookmark.BookmarkRepository;

/**
 * No scope and no qualifier are recorded, so any unqualified BookmarkRepository binding fills the
 * dependency.
 */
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
public final class UpdateBookmarkUseCase_Factory implements Factory<UpdateBookmarkUseCase> {
  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private UpdateBookmarkUseCase_Factory(Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public UpdateBookmarkUseCase get() {
    return newInstance(bookmarkRepositoryProvider.get());
  }

  public static UpdateBookmarkUseCase_Factory create(
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new UpdateBookmarkUseCase_Factory(bookmarkRepositoryProvider);
  }

  // Builds the use case straight from a repository, without a provider.
  public static UpdateBookmarkUseCase newInstance(BookmarkRepository bookmarkRepository) {
    return new UpdateBookmarkUseCase(bookmarkRepository);
  }
}
