/*
 * Dagger factory for PushSettingsDataSource that draws on a provider of the
 * DaumPreferences-qualified Preferences DataStore. create wraps the provider. get fetches one
 * DataStore and forwards it to newInstance, which calls the constructor. Each call therefore
 * produces a new data source.
 */
package net.daum.android.daum.core.datastore.push;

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
public final class PushSettingsDataSource_Factory implements Factory<PushSettingsDataSource> {
  // Matches the DaumPreferences qualifier in the metadata, so only the DataStore bound under that
  // qualifier reaches the data source.
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private PushSettingsDataSource_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PushSettingsDataSource get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PushSettingsDataSource_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PushSettingsDataSource_Factory(dataStoreProvider);
  }

  // Needs no provider, so a caller holding a DataStore can build the data source directly.
  public static PushSettingsDataSource newInstance(DataStore<Preferences> dataStore) {
    return new PushSettingsDataSource(dataStore);
  }
}
