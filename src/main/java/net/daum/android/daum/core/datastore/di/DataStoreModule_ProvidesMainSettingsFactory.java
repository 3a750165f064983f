package net.daum.android.daum.core.datastore.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import unnamed.AccessorRegistry;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("unnamed.MainPreferences")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DataStoreModule_ProvidesMainSettingsFactory implements Factory<AccessorRegistry> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private DataStoreModule_ProvidesMainSettingsFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AccessorRegistry get() {
    return providesMainSettings(dataStoreProvider.get());
  }

  public static DataStoreModule_ProvidesMainSettingsFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_ProvidesMainSettingsFactory(dataStoreProvider);
  }

  public static AccessorRegistry providesMainSettings(DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesMainSettings(dataStore));
  }
}
