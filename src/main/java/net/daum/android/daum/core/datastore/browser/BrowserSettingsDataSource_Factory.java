/*
 * Supplies BrowserSettingsDataSource instances to Dagger, each wrapping a DataStore<Preferences>.
 * The provider is stored at create time but is only read inside get(), which then calls
 * newInstance, so each get() produces a separate data source.
 */
package net.daum.android.daum.core.datastore.browser;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("net.daum.android.daum.core.datastore.di.DaumPreferences")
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
public final class BrowserSettingsDataSource_Factory implements Factory<BrowserSettingsDataSource> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  // Private, so create is the only way to obtain a factory.
  private BrowserSettingsDataSource_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BrowserSettingsDataSource get() {
    return newInstance(dataStoreProvider.get());
  }

  public static BrowserSettingsDataSource_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new BrowserSettingsDataSource_Factory(dataStoreProvider);
  }

  // Static entry point that skips the provider, for code that already holds the DataStore; it
  // performs no checks on its argument.
  public static BrowserSettingsDataSource newInstance(DataStore<Preferences> dataStore) {
    return new BrowserSettingsDataSource(dataStore);
  }
}
