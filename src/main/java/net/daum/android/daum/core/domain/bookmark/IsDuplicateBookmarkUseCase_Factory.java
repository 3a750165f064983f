/*
 * Supplies IsDuplicateBookmarkUseCase to Dagger around a BookmarkRepository. create stores the
 * repository provider, and get() resolves it and calls newInstance, yielding a new use case each
 * time since the binding is unscoped.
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
public final class IsDuplicateBookmarkUseCase_Factory implements Factory<IsDuplicateBookmarkUseCase> {
  // The factory's only state, fixed at construction and never reassigned.
  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  // Private, so instances come only from create.
  private IsDuplicateBookmarkUseCase_Factory(
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public IsDuplicateBookmarkUseCase get() {
    return newInstance(bookmarkRepositoryProvider.get());
  }

  public static IsDuplicateBookmarkUseCase_Factory create(
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new IsDuplicateBookmarkUseCase_Factory(bookmarkRepositoryProvider);
  }

  // Direct construction path; performs no validation on the repository it receives.
  public static IsDuplicateBookmarkUseCase newInstance(BookmarkRepository bookmarkRepository) {
    return new IsDuplicateBookmarkUseCase(bookmarkRepository);
  }
}
