/*
 * Creates the bookmark edit view model from nine providers: create stores them without calling
 * any, and each get() asks every provider for a value, in constructor order, and hands the results
 * to newInstance, which calls the view model constructor. Nothing is cached here, so whether two
 * view models share a use case or repository depends only on how each provider is bound.
 * newInstance can also be called directly with values already at hand, which builds the view model
 * the same way get() does.
 */
package net.daum.android.daum.features.bookmark.edit;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.settings.SettingsRepository;
import net.daum.android.daum.core.domain.bookmark.AddBookmarkUseCase;
import net.daum.android.daum.core.domain.bookmark.DeleteBookmarkUseCase;
import net.daum.android.daum.core.domain.bookmark.GetBookmarkFolderNameUseCase;
import net.daum.android.daum.core.domain.bookmark.InitBookmarkEditUseCase;
import net.daum.android.daum.core.domain.bookmark.IsDuplicateBookmarkUseCase;
import net.daum.android.daum.core.domain.bookmark.UpdateBookmarkUseCase;
import net.daum.android.daum.core.model.setting.values.AppSettings;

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
public final class BookmarkEditViewModel_Factory implements Factory<BookmarkEditViewModel> {
  // Read anew on each get(), so each view model receives whatever handle the provider returns at
  // that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Typed to the concrete RealBookmarkUrlAdjustor class, so a binding for any other type cannot
  // satisfy it.
  private final Provider<RealBookmarkUrlAdjustor> urlAdjustorProvider;

  private final Provider<InitBookmarkEditUseCase> initBookmarkEditUseCaseProvider;

  private final Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider;

  private final Provider<UpdateBookmarkUseCase> updateBookmarkUseCaseProvider;

  private final Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider;

  private final Provider<IsDuplicateBookmarkUseCase> isDuplicateBookmarkUseCaseProvider;

  private final Provider<GetBookmarkFolderNameUseCase> getBookmarkFolderNameUseCaseProvider;

  // Keyed by the full parameterized type SettingsRepository<AppSettings>; a repository bound for a
  // different settings type does not match.
  private final Provider<SettingsRepository<AppSettings>> appSettingsRepositoryProvider;

  // Private, so create is the only way in; the constructor only stores references and resolves
  // nothing.
  private BookmarkEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RealBookmarkUrlAdjustor> urlAdjustorProvider,
      Provider<InitBookmarkEditUseCase> initBookmarkEditUseCaseProvider,
      Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider,
      Provider<UpdateBookmarkUseCase> updateBookmarkUseCaseProvider,
      Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider,
      Provider<IsDuplicateBookmarkUseCase> isDuplicateBookmarkUseCaseProvider,
      Provider<GetBookmarkFolderNameUseCase> getBookmarkFolderNameUseCaseProvider,
      Provider<SettingsRepository<AppSettings>> appSettingsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.urlAdjustorProvider = urlAdjustorProvider;
    this.initBookmarkEditUseCaseProvider = initBookmarkEditUseCaseProvider;
    this.deleteBookmarkUseCaseProvider = deleteBookmarkUseCaseProvider;
    this.updateBookmarkUseCaseProvider = updateBookmarkUseCaseProvider;
    this.addBookmarkUseCaseProvider = addBookmarkUseCaseProvider;
    this.isDuplicateBookmarkUseCaseProvider = isDuplicateBookmarkUseCaseProvider;
    this.getBookmarkFolderNameUseCaseProvider = getBookmarkFolderNameUseCaseProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public BookmarkEditViewModel get() {
    // Providers are queried here, not at construction, so a failure inside any provider surfaces
    // when the view model is requested; the nine values are gathered left to right before the
    // constructor runs.
    return newInstance(savedStateHandleProvider.get(), urlAdjustorProvider.get(), initBookmarkEditUseCaseProvider.get(), deleteBookmarkUseCaseProvider.get(), updateBookmarkUseCaseProvider.get(), addBookmarkUseCaseProvider.get(), isDuplicateBookmarkUseCaseProvider.get(), getBookmarkFolderNameUseCaseProvider.get(), appSettingsRepositoryProvider.get());
  }

  // Static entry point that wires the providers into a factory; each call returns a new factory
  // instance.
  public static BookmarkEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RealBookmarkUrlAdjustor> urlAdjustorProvider,
      Provider<InitBookmarkEditUseCase> initBookmarkEditUseCaseProvider,
      Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider,
      Provider<UpdateBookmarkUseCase> updateBookmarkUseCaseProvider,
      Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider,
      Provider<IsDuplicateBookmarkUseCase> isDuplicateBookmarkUseCaseProvider,
      Provider<GetBookmarkFolderNameUseCase> getBookmarkFolderNameUseCaseProvider,
      Provider<SettingsRepository<AppSettings>> appSettingsRepositoryProvider) {
    return new BookmarkEditViewModel_Factory(savedStateHandleProvider, urlAdjustorProvider, initBookmarkEditUseCaseProvider, deleteBookmarkUseCaseProvider, updateBookmarkUseCaseProvider, addBookmarkUseCaseProvider, isDuplicateBookmarkUseCaseProvider, getBookmarkFolderNameUseCaseProvider, appSettingsRepositoryProvider);
  }

  // Takes resolved values instead of providers and passes them to the view model constructor in
  // the same order, so a caller can build the view model without any providers.
  public static BookmarkEditViewModel newInstance(SavedStateHandle savedStateHandle,
      RealBookmarkUrlAdjustor urlAdjustor, InitBookmarkEditUseCase initBookmarkEditUseCase,
      DeleteBookmarkUseCase deleteBookmarkUseCase, UpdateBookmarkUseCase updateBookmarkUseCase,
      AddBookmarkUseCase addBookmarkUseCase, IsDuplicateBookmarkUseCase isDuplicateBookmarkUseCase,
      GetBookmarkFolderNameUseCase getBookmarkFolderNameUseCase,
      SettingsRepository<AppSettings> appSettingsRepository) {
    return new BookmarkEditViewModel(savedStateHandle, urlAdjustor, initBookmarkEditUseCase, deleteBookmarkUseCase, updateBookmarkUseCase, addBookmarkUseCase, isDuplicateBookmarkUseCase, getBookmarkFolderNameUseCase, appSettingsRepository);
  }
}
