/*
 * Supplies DeleteBookmarksUseCase to Dagger from a BookmarkRepository and a SettingsRepository
 * parameterized with AppSettings. Both providers are kept from create, and each get() resolves
 * them and builds a new use case with newInstance. This use case is in turn a dependency of
 * DeleteBookmarkUseCase, whose factory sits just above.
 */
package net.daum.android.daum.core.domain.bookmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.bookmark.BookmarkRepository;
import net.daum.android.daum.core.data.settings.SettingsRepository;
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
public final class DeleteBookmarksUseCase_Factory implements Factory<DeleteBookmarksUseCase> {
  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  // Typed to the AppSettings variant of SettingsRepository, so only a binding for
  // SettingsRepository<AppSettings> satisfies it.
  private final Provider<SettingsRepository<AppSettings>> settingsRepositoryProvider;

  private DeleteBookmarksUseCase_Factory(Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<SettingsRepository<AppSettings>> settingsRepositoryProvider) {
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DeleteBookmarksUseCase get() {
    // Both providers are read on each call, the repository first and then the settings.
    return newInstance(bookmarkRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static DeleteBookmarksUseCase_Factory create(
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<SettingsRepository<AppSettings>> settingsRepositoryProvider) {
    return new DeleteBookmarksUseCase_Factory(bookmarkRepositoryProvider, settingsRepositoryProvider);
  }

  // Takes the two dependencies directly, in the same order as the constructor, and checks neither.
  public static DeleteBookmarksUseCase newInstance(BookmarkRepository bookmarkRepository,
      SettingsRepository<AppSettings> settingsRepository) {
    return new DeleteBookmarksUseCase(bookmarkRepository, settingsRepository);
  }
}
