/*
 * Supplies SandboxSettingsDataSource instances for Dagger from a provider of a Preferences
 * DataStore qualified with DaumPreferences. create wraps the provider. get takes one DataStore
 * from it and passes it to newInstance, which calls the constructor. Each call therefore yields a
 * new data source over whatever store the provider returns.
 */
package net.daum.android.daum.core.datastore.dev.sandbox;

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
public final class SandboxSettingsDataSource_Factory implements Factory<SandboxSettingsDataSource> {
  // Matches the DaumPreferences qualifier in the metadata, so only the DataStore bound under that
  // qualifier is injected here.
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private SandboxSettingsDataSource_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SandboxSettingsDataSource get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SandboxSettingsDataSource_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SandboxSettingsDataSource_Factory(dataStoreProvider);
  }

  // Static and provider-free, so a caller holding a DataStore can build the data source directly.
  public static SandboxSettingsDataSource newInstance(DataStore<Preferences> dataStore) {
    return new SandboxSettingsDataSource(dataStore);
  }
}
