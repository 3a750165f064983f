/*
 * Supplies InitBookmarkEditUseCase to Dagger from a BookmarkRepository and the AppSettings
 * SettingsRepository. Both providers are captured in create and resolved together inside get().
 * get() passes them to newInstance to build one new use case per call.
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
public final class InitBookmarkEditUseCase_Factory implements Factory<InitBookmarkEditUseCase> {
  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  // Needs a SettingsRepository bound for AppSettings; a SettingsRepository of another type will
  // not satisfy this field.
  private final Provider<SettingsRepository<AppSettings>> appSettingsRepositoryProvider;

  private InitBookmarkEditUseCase_Factory(Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<SettingsRepository<AppSettings>> appSettingsRepositoryProvider) {
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public InitBookmarkEditUseCase get() {
    // Resolves the bookmark repository before the settings repository; no scope is recorded, so
    // both providers are consulted again on each call.
    return newInstance(bookmarkRepositoryProvider.get(), appSettingsRepositoryProvider.get());
  }

  public static InitBookmarkEditUseCase_Factory create(
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<SettingsRepository<AppSettings>> appSettingsRepositoryProvider) {
    return new InitBookmarkEditUseCase_Factory(bookmarkRepositoryProvider, appSettingsRepositoryProvider);
  }

  // Argument order mirrors the constructor: bookmarks first, settings second.
  public static InitBookmarkEditUseCase newInstance(BookmarkRepository bookmarkRepository,
      SettingsRepository<AppSettings> appSettingsRepository) {
    return new InitBookmarkEditUseCase(bookmarkRepository, appSettingsRepository);
  }
}
