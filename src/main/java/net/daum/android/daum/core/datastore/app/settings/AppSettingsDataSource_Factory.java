/*
 * Builds AppSettingsDataSource objects for Dagger from a DataStore<Preferences> provider. create
 * wraps the provider once. Each later get() pulls a DataStore from that provider and hands it to
 * newInstance, so every call makes a new data source and this class caches nothing.
 */
package net.daum.android.daum.core.datastore.app.settings;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The DataStore it takes carries the DaumPreferences qualifier, and the empty scope means no scope
 * is recorded for this binding.
 */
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
public final class AppSettingsDataSource_Factory implements Factory<AppSettingsDataSource> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private AppSettingsDataSource_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppSettingsDataSource get() {
    return newInstance(dataStoreProvider.get());
  }

  public static AppSettingsDataSource_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AppSettingsDataSource_Factory(dataStoreProvider);
  }

  public static AppSettingsDataSource newInstance(DataStore<Preferences> dataStore) {
    return new AppSettingsDataSource(dataStore);
  }
}
