/*
 * Creates the bookmark folder view model from three providers: create stores them, and each get()
 * pulls a value from every provider in constructor order and passes them to newInstance, which
 * calls the view model constructor. The factory keeps no view model of its own, so sharing of the
 * repository or use case between view models depends on their bindings.
 */
package net.daum.android.daum.features.bookmark.folder;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.bookmark.BookmarkRepository;
import net.daum.android.daum.core.domain.bookmark.AddBookmarkUseCase;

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
public final class BookmarkFolderViewModel_Factory implements Factory<BookmarkFolderViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private final Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider;

  private BookmarkFolderViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.addBookmarkUseCaseProvider = addBookmarkUseCaseProvider;
  }

  @Override
  public BookmarkFolderViewModel get() {
    // Providers are consulted only here, so any failure in resolving the handle, repository or use
    // case appears when a view model is requested, not when the factory is built.
    return newInstance(savedStateHandleProvider.get(), bookmarkRepositoryProvider.get(), addBookmarkUseCaseProvider.get());
  }

  public static BookmarkFolderViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider) {
    return new BookmarkFolderViewModel_Factory(savedStateHandleProvider, bookmarkRepositoryProvider, addBookmarkUseCaseProvider);
  }

  // Direct construction from resolved values; get() goes through this path too.
  public static BookmarkFolderViewModel newInstance(SavedStateHandle savedStateHandle,
      BookmarkRepository bookmarkRepository, AddBookmarkUseCase addBookmarkUseCase) {
    return new BookmarkFolderViewModel(savedStateHandle, bookmarkRepository, addBookmarkUseCase);
  }
}
