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
  private final Provider<SavedStateHandle> aProvider;

  private final Provider<RealBookmarkFolderTitleChecker> bProvider;

  private final Provider<HasBookmarkFolderUseCase> cProvider;

  private BookmarkFolderEditViewModel_Factory(Provider<SavedStateHandle> aProvider,
      Provider<RealBookmarkFolderTitleChecker> bProvider,
      Provider<HasBookmarkFolderUseCase> cProvider) {
    this.aProvider = aProvider;
    this.bProvider = bProvider;
    this.cProvider = cProvider;
  }

  @Override
  public BookmarkFolderEditViewModel get() {
    return newInstance(aProvider.get(), bProvider.get(), cProvider.get());
  }

  public static BookmarkFolderEditViewModel_Factory create(Provider<SavedStateHandle> aProvider,
      Provider<RealBookmarkFolderTitleChecker> bProvider,
      Provider<HasBookmarkFolderUseCase> cProvider) {
    return new BookmarkFolderEditViewModel_Factory(aProvider, bProvider, cProvider);
  }

  public static BookmarkFolderEditViewModel newInstance(SavedStateHandle a,
      RealBookmarkFolderTitleChecker b, HasBookmarkFolderUseCase c) {
    return new BookmarkFolderEditViewModel(a, b, c);
  }
}
