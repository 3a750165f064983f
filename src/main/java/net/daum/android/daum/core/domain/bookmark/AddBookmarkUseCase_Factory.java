/*
 * Supplies AddBookmarkUseCase objects to Dagger, each built around a BookmarkRepository. create
 * keeps the repository provider, and each get() resolves it and constructs a new use case through
 * newInstance.
 */
package net.daum.android.daum.core.domain.bookmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.bookmark.BookmarkRepository;

/**
 * The scope and qualifier metadata are empty: the use case is unscoped and its repository needs no
 * qualifier.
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
public final class AddBookmarkUseCase_Factory implements Factory<AddBookmarkUseCase> {
  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private AddBookmarkUseCase_Factory(Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public AddBookmarkUseCase get() {
    return newInstance(bookmarkRepositoryProvider.get());
  }

  public static AddBookmarkUseCase_Factory create(
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new AddBookmarkUseCase_Factory(bookmarkRepositoryProvider);
  }

  // Direct construction for callers that already hold a repository, bypassing the provider.
  public static AddBookmarkUseCase newInstance(BookmarkRepository bookmarkRepository) {
    return new AddBookmarkUseCase(bookmarkRepository);
  }
}
