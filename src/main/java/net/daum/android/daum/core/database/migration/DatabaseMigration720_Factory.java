/*
 * Builds DatabaseMigration720 objects for Dagger from three providers that the factory holds. The
 * constructor is private, so create() is the only way to make a factory. get() asks for the
 * coroutine dispatcher, qualified as the IO dispatcher, straight away. It passes the browser and
 * search-history database providers on as they are, so no database instance is requested while the
 * migration is built. newInstance() builds the same object directly from a dispatcher and two
 * providers.
 */
package net.daum.android.daum.core.database.migration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;
import net.daum.android.daum.core.database.browser.BrowserDatabase;
import net.daum.android.daum.core.database.history.SearchHistoryDatabase;

@ScopeMetadata
@QualifierMetadata("net.daum.android.daum.core.common.di.IoDispatcher")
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
public final class DatabaseMigration720_Factory implements Factory<DatabaseMigration720> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<BrowserDatabase> browserDatabaseProvider;

  private final Provider<SearchHistoryDatabase> historyDatabaseProvider;

  private DatabaseMigration720_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BrowserDatabase> browserDatabaseProvider,
      Provider<SearchHistoryDatabase> historyDatabaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.browserDatabaseProvider = browserDatabaseProvider;
    this.historyDatabaseProvider = historyDatabaseProvider;
  }

  @Override
  public DatabaseMigration720 get() {
    // Each call builds a new DatabaseMigration720; the factory keeps no instance between calls.
    return newInstance(ioDispatcherProvider.get(), browserDatabaseProvider, historyDatabaseProvider);
  }

  public static DatabaseMigration720_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BrowserDatabase> browserDatabaseProvider,
      Provider<SearchHistoryDatabase> historyDatabaseProvider) {
    return new DatabaseMigration720_Factory(ioDispatcherProvider, browserDatabaseProvider, historyDatabaseProvider);
  }

  // The parameters are declared as javax.inject.Provider, and get() passes its
  // dagger.internal.Provider fields in unchanged.
  public static DatabaseMigration720 newInstance(CoroutineDispatcher ioDispatcher,
      javax.inject.Provider<BrowserDatabase> browserDatabaseProvider,
      javax.inject.Provider<SearchHistoryDatabase> historyDatabase) {
    return new DatabaseMigration720(ioDispatcher, browserDatabaseProvider, historyDatabase);
  }
}
