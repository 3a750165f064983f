/*
 * Supplies DeleteBookmarkUseCase to Dagger from two dependencies, a DeleteBookmarksUseCase and a
 * BookmarkRepository. The factory holds a provider for each, and on every get() it resolves both
 * and passes them to newInstance. DeleteBookmarksUseCase, whose own factory appears below, takes a
 * BookmarkRepository and an AppSettings settings repository.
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
public final class DeleteBookmarkUseCase_Factory implements Factory<DeleteBookmarkUseCase> {
  private final Provider<DeleteBookmarksUseCase> deleteBookmarksUseCaseProvider;

  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private DeleteBookmarkUseCase_Factory(
      Provider<DeleteBookmarksUseCase> deleteBookmarksUseCaseProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    this.deleteBookmarksUseCaseProvider = deleteBookmarksUseCaseProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public DeleteBookmarkUseCase get() {
    // Resolves the bulk-delete use case first and the repository second; with no scope recorded,
    // each call asks both providers again.
    return newInstance(deleteBookmarksUseCaseProvider.get(), bookmarkRepositoryProvider.get());
  }

  public static DeleteBookmarkUseCase_Factory create(
      Provider<DeleteBookmarksUseCase> deleteBookmarksUseCaseProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new DeleteBookmarkUseCase_Factory(deleteBookmarksUseCaseProvider, bookmarkRepositoryProvider);
  }

  // Parameter order is use case then repository, matching the constructor called below.
  public static DeleteBookmarkUseCase newInstance(DeleteBookmarksUseCase deleteBookmarksUseCase,
      BookmarkRepository bookmarkRepository) {
    return new DeleteBookmarkUseCase(deleteBookmarksUseCase, bookmarkRepository);
  }
}
