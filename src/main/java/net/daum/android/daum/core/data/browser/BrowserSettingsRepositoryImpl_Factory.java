/*
 * Creates BrowserSettingsRepositoryImpl objects backed by a SettingsDataSource typed to
 * BrowserSettings. create() keeps a Provider for that data source. get() resolves the provider and
 * builds the repository through newInstance(). The factory records no scope, so each get() gives a
 * distinct repository instance.
 */
package net.daum.android.daum.core.data.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.datastore.settings.SettingsDataSource;
import net.daum.android.daum.core.model.setting.values.BrowserSettings;

@ScopeMetadata
@QualifierMetadata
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
public final class BrowserSettingsRepositoryImpl_Factory implements Factory<BrowserSettingsRepositoryImpl> {
  // Holds the provider rather than a data source, so resolving the dependency is deferred until
  // get().
  private final Provider<SettingsDataSource<BrowserSettings>> dataStoreProvider;

  private BrowserSettingsRepositoryImpl_Factory(
      Provider<SettingsDataSource<BrowserSettings>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BrowserSettingsRepositoryImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static BrowserSettingsRepositoryImpl_Factory create(
      Provider<SettingsDataSource<BrowserSettings>> dataStoreProvider) {
    return new BrowserSettingsRepositoryImpl_Factory(dataStoreProvider);
  }

  // Direct constructor path for callers that already have a BrowserSettings data source.
  public static BrowserSettingsRepositoryImpl newInstance(
      SettingsDataSource<BrowserSettings> dataStore) {
    return new BrowserSettingsRepositoryImpl(dataStore);
  }
}
