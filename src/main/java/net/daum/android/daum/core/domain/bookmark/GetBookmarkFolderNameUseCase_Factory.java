/*
 * Supplies GetBookmarkFolderNameUseCase to Dagger from a single BookmarkRepository provider.
 * create stores the provider, and get() resolves a repository and hands it to newInstance, which
 * builds a separate use case per call.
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
public final class GetBookmarkFolderNameUseCase_Factory implements Factory<GetBookmarkFolderNameUseCase> {
  // Kept as a provider so the repository is looked up at get() time, not when the factory is made.
  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private GetBookmarkFolderNameUseCase_Factory(
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public GetBookmarkFolderNameUseCase get() {
    return newInstance(bookmarkRepositoryProvider.get());
  }

  public static GetBookmarkFolderNameUseCase_Factory create(
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new GetBookmarkFolderNameUseCase_Factory(bookmarkRepositoryProvider);
  }

  // Builds the use case directly from a repository already in hand.
  public static GetBookmarkFolderNameUseCase newInstance(BookmarkRepository bookmarkRepository) {
    return new GetBookmarkFolderNameUseCase(bookmarkRepository);
  }
}
