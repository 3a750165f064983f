/*
 * Supplies SchemeHistoryPreferencesDataSource to Dagger, built on a DataStore<Preferences>
 * qualified DaumPreferences. The factory keeps only the DataStore provider. get() resolves it and
 * calls newInstance, so each request produces a separate data source, since no scope is recorded
 * for the binding.
 */
package net.daum.android.daum.core.datastore.scheme;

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
public final class SchemeHistoryPreferencesDataSource_Factory implements Factory<SchemeHistoryPreferencesDataSource> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  // Private; create is the way in, which keeps every instance tied to a provider.
  private SchemeHistoryPreferencesDataSource_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SchemeHistoryPreferencesDataSource get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SchemeHistoryPreferencesDataSource_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SchemeHistoryPreferencesDataSource_Factory(dataStoreProvider);
  }

  // Lets code with a DataStore in hand build the data source without going through a provider.
  public static SchemeHistoryPreferencesDataSource newInstance(DataStore<Preferences> dataStore) {
    return new SchemeHistoryPreferencesDataSource(dataStore);
  }
}
