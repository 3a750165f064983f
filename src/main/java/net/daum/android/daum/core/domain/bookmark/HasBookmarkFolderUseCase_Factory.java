/*
 * Supplies HasBookmarkFolderUseCase to Dagger, wrapping a BookmarkRepository. The repository
 * provider is captured by create and resolved inside get(), after which newInstance constructs the
 * use case; nothing is cached between calls.
 */
package net.daum.android.daum.core.domain.bookmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.bookmark.BookmarkRepository;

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
public final class HasBookmarkFolderUseCase_Factory implements Factory<HasBookmarkFolderUseCase> {
  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  // Private constructor; create is the only path to an instance.
  private HasBookmarkFolderUseCase_Factory(
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public HasBookmarkFolderUseCase get() {
    // Unscoped, so each call returns a distinct use case object.
    return newInstance(bookmarkRepositoryProvider.get());
  }

  public static HasBookmarkFolderUseCase_Factory create(
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new HasBookmarkFolderUseCase_Factory(bookmarkRepositoryProvider);
  }

  // Bypasses the provider for callers that hold a repository.
  public static HasBookmarkFolderUseCase newInstance(BookmarkRepository bookmarkRepository) {
    return new HasBookmarkFolderUseCase(bookmarkRepository);
  }
}
