/*
 * Supplies the BookmarkDao binding: get() takes the current BrowserDatabase from the injected
 * Provider and hands it to DatabaseModule.Companion.provideBookmarkDao. The static create and
 * provideBookmarkDao methods let a component build the factory or call the provider method
 * directly.
 */
package net.daum.android.daum.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.database.browser.BookmarkDao;
import net.daum.android.daum.core.database.browser.BrowserDatabase;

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
public final class DatabaseModule_Companion_ProvideBookmarkDaoFactory implements Factory<BookmarkDao> {
  // Pulled from on every get(); no DAO is cached by this class, so reuse depends on how the
  // database binding is scoped.
  private final Provider<BrowserDatabase> databaseProvider;

  private DatabaseModule_Companion_ProvideBookmarkDaoFactory(
      Provider<BrowserDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookmarkDao get() {
    return provideBookmarkDao(databaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideBookmarkDaoFactory create(
      Provider<BrowserDatabase> databaseProvider) {
    return new DatabaseModule_Companion_ProvideBookmarkDaoFactory(databaseProvider);
  }

  public static BookmarkDao provideBookmarkDao(BrowserDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never see a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideBookmarkDao(database));
  }
}
