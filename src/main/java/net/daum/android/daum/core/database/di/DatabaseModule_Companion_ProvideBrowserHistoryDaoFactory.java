/*
 * Supplies the BrowserHistoryDao binding. get() reads the BrowserDatabase from its Provider and
 * passes it through DatabaseModule.Companion.provideBrowserHistoryDao, then rejects a null result.
 * The static create builds the factory around a Provider, and the static provide method can be
 * used without one.
 */
package net.daum.android.daum.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.database.browser.BrowserDatabase;
import net.daum.android.daum.core.database.browser.BrowserHistoryDao;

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
public final class DatabaseModule_Companion_ProvideBrowserHistoryDaoFactory implements Factory<BrowserHistoryDao> {
  // Queried on each get(), so the DAO comes from whichever database instance the provider returns
  // at that moment.
  private final Provider<BrowserDatabase> databaseProvider;

  private DatabaseModule_Companion_ProvideBrowserHistoryDaoFactory(
      Provider<BrowserDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BrowserHistoryDao get() {
    return provideBrowserHistoryDao(databaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideBrowserHistoryDaoFactory create(
      Provider<BrowserDatabase> databaseProvider) {
    return new DatabaseModule_Companion_ProvideBrowserHistoryDaoFactory(databaseProvider);
  }

  public static BrowserHistoryDao provideBrowserHistoryDao(BrowserDatabase database) {
    // The null check fails fast with NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideBrowserHistoryDao(database));
  }
}
