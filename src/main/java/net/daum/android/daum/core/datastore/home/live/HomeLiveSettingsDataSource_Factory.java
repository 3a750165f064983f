/*
 * Dagger factory for HomeLiveSettingsDataSource. It stores a provider of the DaumPreferences
 * DataStore<Preferences>, and on each get() it passes one resolved DataStore to the data source's
 * constructor through newInstance.
 */
package net.daum.android.daum.core.datastore.home.live;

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
public final class HomeLiveSettingsDataSource_Factory implements Factory<HomeLiveSettingsDataSource> {
  // Assigned only in the private constructor, so it is fixed once create returns.
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private HomeLiveSettingsDataSource_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public HomeLiveSettingsDataSource get() {
    // The scope metadata is empty, so every call yields a distinct HomeLiveSettingsDataSource.
    return newInstance(dataStoreProvider.get());
  }

  public static HomeLiveSettingsDataSource_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new HomeLiveSettingsDataSource_Factory(dataStoreProvider);
  }

  public static HomeLiveSettingsDataSource newInstance(DataStore<Preferences> dataStore) {
    // Direct construction path with no provider involved.
    return new HomeLiveSettingsDataSource(dataStore);
  }
}
