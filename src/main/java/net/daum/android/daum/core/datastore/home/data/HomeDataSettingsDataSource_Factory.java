/*
 * Creates HomeDataSettingsDataSource objects for Dagger, each around a DaumPreferences-qualified
 * DataStore<Preferences>. The single field keeps the provider. get() resolves it and calls
 * newInstance, which constructs a new data source on every call because no scope is recorded.
 */
package net.daum.android.daum.core.datastore.home.data;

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
public final class HomeDataSettingsDataSource_Factory implements Factory<HomeDataSettingsDataSource> {
  // Holds the provider rather than the DataStore, so which DataStore arrives is decided at each
  // get().
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private HomeDataSettingsDataSource_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public HomeDataSettingsDataSource get() {
    return newInstance(dataStoreProvider.get());
  }

  public static HomeDataSettingsDataSource_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new HomeDataSettingsDataSource_Factory(dataStoreProvider);
  }

  // Usable without Dagger when a DataStore is already at hand.
  public static HomeDataSettingsDataSource newInstance(DataStore<Preferences> dataStore) {
    return new HomeDataSettingsDataSource(dataStore);
  }
}
