package net.daum.android.daum.features.bookmark.folderedit;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import net.daum.android.daum.core.domain.bookmark.HasBookmarkFolderUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BookmarkFolderEditViewModel_Factory implements Factory<BookmarkFolderEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RealBookmarkFolderTitleChecker> titleCheckerProvider;

  private final Provider<HasBookmarkFolderUseCase> hasBookmarkFolderUseCaseProvider;

  private BookmarkFolderEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RealBookmarkFolderTitleChecker> titleCheckerProvider,
      Provider<HasBookmarkFolderUseCase> hasBookmarkFolderUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.titleCheckerProvider = titleCheckerProvider;
    this.hasBookmarkFolderUseCaseProvider = hasBookmarkFolderUseCaseProvider;
  }

  @Override
  public BookmarkFolderEditViewModel get() {
    return newInstance(savedStateHandleProvider.get(), titleCheckerProvider.get(), hasBookmarkFolderUseCaseProvider.get());
  }

  public static BookmarkFolderEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RealBookmarkFolderTitleChecker> titleCheckerProvider,
      Provider<HasBookmarkFolderUseCase> hasBookmarkFolderUseCaseProvider) {
    return new BookmarkFolderEditViewModel_Factory(savedStateHandleProvider, titleCheckerProvider, hasBookmarkFolderUseCaseProvider);
  }

  public static BookmarkFolderEditViewModel newInstance(SavedStateHandle savedStateHandle,
      RealBookmarkFolderTitleChecker titleChecker,
      HasBookmarkFolderUseCase hasBookmarkFolderUseCase) {
    return new BookmarkFolderEditViewModel(savedStateHandle, titleChecker, hasBookmarkFolderUseCase);
  }
}
