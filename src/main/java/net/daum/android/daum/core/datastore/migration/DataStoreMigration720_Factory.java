/*
 * Builds DataStoreMigration720 objects for Dagger from three dependencies: the application
 * Context, a CoroutineDispatcher qualified IoDispatcher, and the DaumPreferences browser
 * DataStore<Preferences>. create stores the three providers. get() resolves each one and calls
 * newInstance, which constructs a new migration object on each call.
 */
package net.daum.android.daum.core.datastore.migration;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "net.daum.android.daum.core.common.di.IoDispatcher",
    "net.daum.android.daum.core.datastore.di.DaumPreferences"
})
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
public final class DataStoreMigration720_Factory implements Factory<DataStoreMigration720> {
  private final Provider<Context> contextProvider;

  // Supplies the dispatcher handed to the migration; which threads it uses is decided by its own
  // binding.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DataStore<Preferences>> browserDataStoreProvider;

  private DataStoreMigration720_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DataStore<Preferences>> browserDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.browserDataStoreProvider = browserDataStoreProvider;
  }

  @Override
  public DataStoreMigration720 get() {
    // The three get() calls run in argument order, context first; each dependency is resolved
    // again on every call, as no scope is recorded for this binding.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), browserDataStoreProvider.get());
  }

  public static DataStoreMigration720_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DataStore<Preferences>> browserDataStoreProvider) {
    return new DataStoreMigration720_Factory(contextProvider, ioDispatcherProvider, browserDataStoreProvider);
  }

  // Argument order must match DataStoreMigration720's constructor; the method adds no checks on
  // any of the three values.
  public static DataStoreMigration720 newInstance(Context context, CoroutineDispatcher ioDispatcher,
      DataStore<Preferences> browserDataStore) {
    return new DataStoreMigration720(context, ioDispatcher, browserDataStore);
  }
}
